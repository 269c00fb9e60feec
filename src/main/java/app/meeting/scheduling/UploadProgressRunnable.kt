package app.meeting.scheduling

/**
 * Posted on the main thread for each progress event of a profile upload. It carries no value:
 * the upload's progress is not shown step by step, only its end.
 */
class UploadProgressRunnable : Runnable {
    override fun run() {}
}
