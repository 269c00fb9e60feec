/*
 * Ends an image URL request by hiding the activity's loader and reporting the item to an upload
 * callback.
 */
package app.controls.listeners

import androidx.databinding.ViewDataBinding
import com.torritra.models.image.UrlListsItem
import app.callbacks.UploadCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageUrlCallback(
    private val activity: BaseActivity<ViewDataBinding>,
    private val callback: UploadCallback,
    private val item: UrlListsItem
) : Callback<ResponseBody> {

    /**
     * Any reply Retrofit delivers here, whatever its status code, is passed on as success with the
     * original item.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        activity.hideLoader()
        callback.onSuccess(item)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        activity.hideLoader()
        // A null message becomes the text "null" through toString().
        callback.onError(t.message.toString())
    }
}
