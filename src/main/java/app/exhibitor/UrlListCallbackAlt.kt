package app.exhibitor

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UrlListCallbackAlt(
        private val listener: UploadCallback,
        private val item: UrlListsItem,
) : Callback<ResponseBody> {

    /**
     * This runs for every HTTP response, including error statuses, so only a successful status counts as success.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            listener.onSuccess(item)
        } else {
            listener.onError("${response.code()} ${response.message()}")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        // Without a message, listener receives the literal text "null".
        listener.onError(throwable.message.toString())
    }
}
