package app.contest

import app.events.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The end of an attachment's upload to its signed URL: a successful reply hands the URL's data
 * (its file name) to listener; an error status or a failure hands it the message.
 */
class UploadResponseCallback(
    private val fragment: ContestCommentFragment,
    private val listener: UploadCallback,
    private val url: UrlListsItem?
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        fragment.isUploading = false
        if (response.isSuccessful && url != null) {
            listener.onUrlReceived(url)
        } else {
            listener.onUploadComplete(response.message())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        fragment.isUploading = false
        listener.onUploadComplete(t.message.toString())
    }
}
