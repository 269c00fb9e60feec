package app.exhibitor

import app.upload.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A call to a with a successful status reports success for item, any other status a failure; b
 * reports the throwable's message, or "null" when it
 * has none.
 */
class FileUploadCallback(private val callback: UploadCallback, private val item: UrlListsItem) :
    Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            callback.onUploadSuccess(item)
        } else {
            callback.onUploadFailed("${response.code()} ${response.message()}")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.onUploadFailed(t.message.toString())
    }
}
