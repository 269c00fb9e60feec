/*
 * Handles the response of a signed-URL request, then uploads a local file to the first signed URL.
 * On success it reads the file path and content type from AppPreferences, picks an image or video
 * media type, wraps the file in an OkHttp request body and enqueues a Retrofit upload whose
 * outcome goes to FileUploadCallback with onSuccess. On an error response it shows the error text
 * over the host activity's window instead.
 */
package app.exhibitor

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.datetime.ProgressRequestBody
import app.network.UploadFileApi
import app.upload.ProgressCallback
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import java.io.File
import kotlin.jvm.internal.Lambda
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SignedUrlUploadCallback(
    val owner: UploadHostFragment,
    val onSuccess: UploadHostFragment.UploadCallbacks
) : Lambda<Unit>(1), Function1<CommonResponse<SignedUrlResponse>, Unit> {
    val onProgress: ProgressCallback? = null
    val chunkedUpload = false

    override fun invoke(response: CommonResponse<SignedUrlResponse>) {
        // A null error counts as success; a success with no data does nothing at all.
        if (response.error == null) {
            val data = response.success?.data
            if (data != null) {
                val file = File(
                    AppPreferences.getInstance(owner.hostActivity)?.getString("filePath", "")
                )
                val contentType =
                    AppPreferences.getInstance(owner.hostActivity)?.getString("contentType", "")
                val requestBody: RequestBody
                val urlLists = data.urlLists

                // A missing preference becomes the string "null" here, which matches neither check
                // below and so is sent as video.
                val contentType2 = contentType.toString()
                // Only the first entry is used; a null or empty urlLists throws here.
                val signedUrlResult = urlLists!![0]
                // Photos are uploaded as images, anything else as video
                var mediaType = "video/*"
                if (contentType2.equals(
                        MediaContentType.Photo.toString(), true
                    ) || contentType2.equals(
                        "image/*", true
                    )
                ) {
                    mediaType = "image/*"
                }
                if (chunkedUpload) {
                    val fileLength = file.length()
                    val progressRequestBody = ProgressRequestBody()
                    requestBody = progressRequestBody
                    progressRequestBody.upload(
                        owner.hostActivity,
                        ProgressRequestBody.ProgressUploadData(Uri.fromFile(file), fileLength),
                        FileProgressListener(file, onProgress),
                        file
                    )
                } else {
                    requestBody = RequestBody.create(mediaType.toMediaTypeOrNull(), file)
                }
                // Retrofit will not build without a base URL, so Store.baseUrl is set while the
                // upload address is passed to uploadFile itself.
                val retrofit = Retrofit.Builder()
                retrofit.baseUrl(Store.baseUrl)
                retrofit.addConverterFactory(GsonConverterFactory.create(Gson()))
                // enqueue returns at once; the response is handled asynchronously by
                // FileUploadCallback along with the chosen URL entry.
                retrofit.build().create(
                    UploadFileApi::class.java
                ).uploadFile(
                    signedUrlResult?.uploadURL!!,
                    requestBody
                ).enqueue(FileUploadCallback(onSuccess, signedUrlResult))
            }
        } else {
            // Failure is reported to the user over the host activity's decor view, and no upload
            // is attempted.
            val message = response.toErrorMessage()
            val hostActivity: Activity = owner.hostActivity
            val findViewById: ViewGroup =
                owner.hostActivity.window?.decorView as ViewGroup
            MessageHelper.showMessage(hostActivity, message, findViewById, 3000, true)
        }
    }
}
