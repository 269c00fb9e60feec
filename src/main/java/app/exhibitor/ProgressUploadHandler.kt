/*
 * Uploads the file chosen in preferences to a signed URL once the URL request returns. invoke
 * reads the stored filePath and contentType, picks an image or video media type, wraps the file in
 * a ProgressRequestBody that reports through FileProgressListener, and enqueues the upload on a
 * fresh Retrofit client, with UrlListCallbackAlt passing the result to callback. An error response
 * is shown as a message instead.
 */
package app.exhibitor

import android.net.Uri
import android.view.ViewGroup
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.datetime.ProgressRequestBody
import app.network.UploadFileApi
import app.upload.ProgressCallback
import app.callbacks.UploadCallback
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import kotlin.jvm.functions.Function1
import retrofit2.Retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

class ProgressUploadHandler(
    private val fragment: ExhibitorCentralInfoFragment,
    private val callback: UploadCallback
) : Function1<CommonResponse<*>, Unit> {

    /**
     * Selects the progress-reporting body; when false the file is sent as a plain RequestBody.
     */
    private val uploadWithProgress = true
    /**
     * Passed to FileProgressListener along with the file.
     */
    private val progressCallback: ProgressCallback? = null

    override fun invoke(res: CommonResponse<*>) {
        if (res.error == null) {
            // A success carrying no data does nothing.
            res.success?.data?.let { data ->
                val data = data as SignedUrlResponse
                // Both values must have been saved to preferences before this response arrives; a
                // missing path falls back to an empty string.
                val name = File(AppPreferences.getInstance(fragment.requireActivity())?.getString("filePath", ""))
                val contentType = AppPreferences.getInstance(fragment.requireActivity())?.getString("contentType", "")
                // Only the first signed URL is used; a null or empty list throws.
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

                val requestBody: RequestBody
                if (uploadWithProgress) {
                    val length = name.length()
                    val uri = Uri.fromFile(name)
                    val body = ProgressRequestBody()
                    requestBody = body
                    policyType.toMediaTypeOrNull()
                    body.upload(
                        fragment.requireActivity(),
                        ProgressRequestBody.ProgressUploadData(
                            uri,
                            length
                        ),
                        FileProgressListener(
                            name,
                            progressCallback
                        ),
                        name
                    )
                } else {
                    requestBody = RequestBody.create(policyType.toMediaTypeOrNull(), name)
                }
                // A new client is built on each invoke, and uploadURL must be non-null or the call
                // throws.
                Retrofit.Builder().apply {
                    baseUrl(Store.baseUrl)
                    addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.Gson()))
                }.build().create(UploadFileApi::class.java).uploadFile(urlData?.uploadURL!!, requestBody)
                    .enqueue(UrlListCallbackAlt(callback, urlData))
            }
        } else
            res.let {
                MessageHelper.showMessage(
                    fragment.requireActivity(),
                    it.toErrorMessage(),
                    fragment.requireActivity().window?.decorView as ViewGroup,
                    3000,
                    true
                )
            }
    }
}
