package app.events

/** The progress of an attachment upload, in percent (0 to 100). */
interface ProgressCallback {
    fun onProgress(progress: Int)
}
