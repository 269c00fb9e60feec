package app.exhibitor

import app.upload.UploadCallback
import com.torritra.models.image.UrlListsItem
import lo.b_2
import lo.d
import lo.z
import okhttp3.ResponseBody

/**
 * Every call to a reports success for item; b reports the throwable's message, or "null" when it
 * has none.
 */
class FileUploadCallback(private val callback: UploadCallback, private val item: UrlListsItem) :
    d<ResponseBody> {
    override fun a(call: b_2<ResponseBody>, response: z<ResponseBody>) {
        callback.onUploadSuccess(item)
    }

    override fun b(call: b_2<ResponseBody>, t: Throwable) {
        callback.onUploadFailed(t.message.toString())
    }
}
