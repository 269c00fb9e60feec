/*
 * Turns upload byte counts into whole percentages for a progress callback.
 */
package app.controls.listeners

import app.upload.ProgressCallback
import java.io.File
import app.datetime.ProgressRequestBody

class FileUploadProgressListener(
    private val file: File,
    private val listener: ProgressCallback?
) : ProgressRequestBody.ProgressListener {

    override fun onRequestProgress(bytesWritten: Long) {
        // Multiplies before dividing to keep integer precision: 512 of 2048 bytes gives 25.
        val progress = (100 * bytesWritten / file.length()).toInt()
        listener?.onProgress(progress)
    }
}
