package app.exhibitor

import android.view.ViewGroup
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.network.UploadFileApi
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import kotlin.jvm.functions.Function1
import retrofit2.Retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

class SimpleUploadHandler(
    private val fragment: ErrorFragmentThree,
    private val callback: UploadCallbackImpl
) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(res: CommonResponse<*>) {
        if (res.error == null) {
            // A success without data does nothing.
            res.success?.data?.let { data ->
                val data = data as SignedUrlResponse
                val name = File(AppPreferences.getInstance(fragment.requireActivity())?.getString("filePath", ""))
                val contentType = AppPreferences.getInstance(fragment.requireActivity())?.getString("contentType", "")
                // urlLists must hold at least one entry, and its uploadURL must be non-null, or
                // this throws.
                val urlData = data.urlLists!![0]

                val policyType = if (contentType?.equals(
                        MediaContentType.Photo.toString(),
                        true
                    ) == true ||
                    contentType?.equals("image/*", true) == true
                )
                    "image/*"
                else
                    "video/*"

                // The whole file at the path saved under filePath becomes the request body.
                val requestBody = RequestBody.create(policyType.toMediaTypeOrNull(), name)
                Retrofit.Builder().apply {
                    baseUrl(Store.baseUrl)
                    addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.Gson()))
                }.build().create(UploadFileApi::class.java)
                    .uploadFile(urlData?.uploadURL!!, requestBody).enqueue(UrlListCallback(callback, urlData))
            }
        } else
            MessageHelper.showMessage(
                fragment.requireActivity(),
                res.toErrorMessage(),
                fragment.requireActivity().window?.decorView as ViewGroup,
                3000,
                true
            )
    }
}
