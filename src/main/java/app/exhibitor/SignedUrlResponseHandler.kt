package app.exhibitor

import app.datetime.AppPreferences
import app.network.UploadFileApi
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okhttp3.RequestBody.Companion.asRequestBody
import qf.UploadCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Receives the signed URL asked for by the exhibitor info screen's image upload and puts the file
 * stored under "filePath" (with its "contentType") to it; the outcome goes to the callback.
 */
class SignedUrlResponseHandler(
    private val fragment: ExhibitorCentralInfoFragment,
    private val callback: UploadCallback
) : (CommonResponse<SignedUrlResponse>) -> Unit {

    override fun invoke(response: CommonResponse<SignedUrlResponse>) {
        val urlData = response.success?.data?.urlLists?.firstOrNull()
        val uploadUrl = urlData?.uploadURL
        if (response.error != null || urlData == null || uploadUrl == null) {
            callback.onFailure(response.error?.message ?: "")
            return
        }
        val preferences = AppPreferences.getInstance(fragment.requireContext())
        val file = File(preferences?.getString("filePath", "") ?: "")
        val contentType = preferences?.getString("contentType", "image/*") ?: "image/*"
        Retrofit.Builder()
            .baseUrl(Store.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(UploadFileApi::class.java)
            .uploadFile(uploadUrl, file.asRequestBody(contentType.toMediaTypeOrNull()))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, reply: Response<ResponseBody>) {
                    if (reply.isSuccessful) callback.onSuccess(urlData)
                    else callback.onFailure(reply.message())
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.onFailure(t.message.toString())
                }
            })
    }
}
