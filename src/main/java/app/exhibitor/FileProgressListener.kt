/*
 * Turns bytes written into an integer percentage of the file's length and passes it to the
 * optional callback; 512 of 2048 bytes gives 25.
 */
package app.exhibitor

import app.upload.ProgressCallback
import app.datetime.ProgressRequestBody
import java.io.File

class FileProgressListener(
        private val file: File,
        private val progressCallback: ProgressCallback?,
) : ProgressRequestBody.ProgressListener {

    override fun onRequestProgress(bytesWritten: Long) {
        val progress = (bytesWritten * 100 / file.length()).toInt()
        progressCallback?.onProgress(progress)
    }
}
