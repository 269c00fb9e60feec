/*
 * Handles the signed-URL response that comes before a media upload for ContestCommentFragment. On
 * success it reads the local file path and content type stored in AppPreferences and picks an
 * image or video MIME type. It builds a ProgressRequestBody fed by FileProgressListener when
 * shouldResetLoading is set, or a plain file body otherwise. It then sends the body through
 * Retrofit to the first signed URL, and UploadResponseCallback reports back to the fragment and
 * listener. On error the response's message is shown over the activity's decor view for 3000 ms.
 */
package app.contest

import android.net.Uri
import android.view.ViewGroup
import app.datetime.MessageHelper
import app.datetime.AppPreferences
import app.datetime.ProgressRequestBody
import app.events.UploadCallback
import app.upload.ProgressCallback
import app.exhibitor.FileProgressListener
import app.network.UploadFileApi
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import kotlin.jvm.internal.Lambda

class UploadResultHandler(
    private val shouldResetLoading: Boolean,
    private val fragment: ContestCommentFragment,
    private val listener: UploadCallback,
    private val callback: ProgressCallback,
) : Lambda<Unit>(1), Function1<CommonResponse<SignedUrlResponse>, Unit> {
    override fun invoke(response: CommonResponse<SignedUrlResponse>) {
        if (response.error == null) {
            response.success?.data?.run {
                // isUploading is cleared only on the progress-tracked path.
                if (shouldResetLoading) {
                    fragment.isUploading = false
                }
                // The path and content type must already be stored under these keys; an empty
                // default is passed for each.
                val filePath = AppPreferences.getInstance(fragment.requireActivity())
                    ?.getString("filePath", "")
                val file = File(filePath)
                val contentType = AppPreferences.getInstance(fragment.requireActivity())
                    ?.getString("contentType", "")
                val fileType =
                    contentType.toString()
                // Only the first signed URL is used; urlLists!! throws when the list is absent,
                // and [0] throws when it is empty.
                val url = urlLists!![0]
                // Photos are sent as images, everything else as video
                var mimeType = "image/*"
                if (!fileType.equals(MediaContentType.Photo.toString(), ignoreCase = true) &&
                    !fileType.equals("image/*", ignoreCase = true)
                ) {
                    mimeType = "video/*"
                }
                val body: RequestBody
                // The tracked body reports progress through FileProgressListener to callback; the
                // plain body just carries the file.
                if (shouldResetLoading) {
                    val length = file.length()
                    val uri = Uri.fromFile(file)
                    val progressBody = ProgressRequestBody()
                    body = progressBody
                    val activity = fragment.requireActivity()
                    val fileInfo = ProgressRequestBody.ProgressUploadData(uri, length)
                    val progressListener = FileProgressListener(file, callback)
                    mimeType.toMediaTypeOrNull()
                    progressBody.upload(activity, fileInfo, progressListener, file)
                } else {
                    // Sends the file contents with the chosen MIME type and no progress reporting.
                    body = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                }
                // A fresh Retrofit client with a Gson converter is built on Store.baseUrl for
                // every upload.
                val uploadFileApi = Retrofit.Builder()
                    .baseUrl(Store.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                    .create(UploadFileApi::class.java)
                // uploadURL!! throws when the first entry or its URL is null; the call runs
                // asynchronously and its outcome goes to UploadResponseCallback.
                uploadFileApi.uploadFile(url?.uploadURL!!, body)
                    .enqueue(UploadResponseCallback(fragment, listener, url))
            }
        } else {
            // The error text comes from the response and is shown over the whole window for 3000
            // ms.
            MessageHelper.showMessage(
                fragment.requireActivity(),
                response.toErrorMessage(),
                fragment.requireActivity()?.window?.decorView as ViewGroup,
                3000,
                true
            )
        }
    }
}
