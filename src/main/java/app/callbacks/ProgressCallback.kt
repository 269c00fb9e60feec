package app.callbacks

/** Told of an upload's progress, in percent. */
interface ProgressCallback {
    fun onProgress(progress: Int)
}
