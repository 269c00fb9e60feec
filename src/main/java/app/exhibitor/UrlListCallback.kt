/*
 * Reports the outcome of a Retrofit call to an UploadCallback. A successful status hands back the
 * UrlListsItem given at construction, and an error status becomes a string such as "HTTP 404 Not
 * Found".
 */
package app.exhibitor

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UrlListCallback(
        val uploadCallback: UploadCallback,
        val urlListsItem: UrlListsItem,
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A failure with a null message is reported as the text "null", because toString is called
        // on the nullable message.
        uploadCallback.onError(t.message.toString())
    }

    /**
     * Retrofit calls this for any HTTP status, so error codes are reported through onError.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            uploadCallback.onSuccess(urlListsItem)
        } else {
            uploadCallback.onError("HTTP ${response.code()} ${response.message()}")
        }
    }
}
