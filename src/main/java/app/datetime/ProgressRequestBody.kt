package app.datetime

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Request body that streams a file and reports the bytes written so far to a listener on the main
 * thread. Call upload() before the request is sent.
 */
class ProgressRequestBody : RequestBody() {
    private var context: Context? = null
    private var uploadData: ProgressUploadData? = null
    private var listener: ProgressListener? = null
    private var file: File? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun upload(context: Context, uploadData: ProgressUploadData, listener: ProgressListener, file: File) {
        this.context = context.applicationContext
        this.uploadData = uploadData
        this.listener = listener
        this.file = file
    }

    override fun contentType(): MediaType? {
        val uri = uploadData?.uri ?: return null
        val type = context?.contentResolver?.getType(uri)
            ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
        return type?.toMediaTypeOrNull()
    }

    override fun contentLength(): Long = uploadData?.length ?: file?.length() ?: -1L

    override fun writeTo(sink: BufferedSink) {
        val source = checkNotNull(file) { "upload() must be called before the body is written" }
        val total = contentLength()
        val buffer = ByteArray(BUFFER_SIZE)
        var uploaded = 0L
        var lastPercent = -1L
        FileInputStream(source).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                uploaded += read
                // Reports once per whole percent, so large files don't flood the main thread.
                val percent = if (total > 0) uploaded * 100 / total else uploaded
                if (percent != lastPercent) {
                    lastPercent = percent
                    val written = uploaded
                    mainHandler.post { listener?.onRequestProgress(written) }
                }
            }
        }
    }

    interface ProgressListener {
        fun onRequestProgress(bytesWritten: Long)
    }

    data class ProgressUploadData(val uri: Uri, val length: Long)

    companion object {
        private const val BUFFER_SIZE = 8 * 1024
    }
}
