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
     * This runs for every HTTP response, including error statuses, so each one counts as success.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        listener.onSuccess(item)
    }

    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        // Without a message, listener receives the literal text "null".
        listener.onError(throwable.message.toString())
    }
}
