package app.upload

/** The progress of a file upload, in percent (0 to 100). */
interface ProgressCallback {
    fun onProgress(progress: Int)
}
