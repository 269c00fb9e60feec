/*
 * Takes the signed-URL response and uploads the file whose path and content type were saved in
 * AppPreferences. The body is either a progress-reporting ProgressRequestBody or a plain file
 * body. It is sent through a new UploadFileApi client to the first signed URL, and
 * ImageUrlCallback receives the result. An error response shows its message instead, and both
 * branches end in hideProgress.
 */
package app.controls.listeners

import android.net.Uri
import android.view.ViewGroup
import app.upload.ProgressCallback
import app.callbacks.UploadCallback
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.datetime.ProgressRequestBody
import app.network.UploadFileApi
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.image.UrlListsItem
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import kotlin.jvm.functions.Function1

internal class UploadUrlCallback(private val withProgress: Boolean, private val activity: BaseActivity<*>, private val uploadCallback: UploadCallback, private val progressCallback: ProgressCallback) : Function1<CommonResponse<*>, kotlin.Unit> {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {

            // A null payload yields null here and skips the upload. A non-null payload of another
            // type makes this cast throw ClassCastException.
            val urlData = response.success?.data as SignedUrlResponse?

            if (urlData != null) {
                if (withProgress) {
                    activity.isProgressShowing = false
                }
                val file = File(AppPreferences.getInstance(activity)?.getString("filePath", "")!!)
                val contentType = AppPreferences.getInstance(activity)?.getString("contentType", "").toString()
                // Only the first signed URL is used. A null urlLists throws at the !!, and an
                // empty one makes get(0) throw.
                val urlList: UrlListsItem? = urlData.urlLists!!.get(0)

                activity.showProgress(activity)

                var type = "image/*"

                if(contentType.equals(MediaContentType.Photo.toString(),true) || contentType.equals("image/*",true)) {
                    type = "image/*"
                } else {
                    type = "video/*"
                }

                val requestFile: RequestBody

                if (withProgress) {
                    val fileSize = file.length()
                    val fileUri = Uri.fromFile(file)
                    // the progress body itself is sent; upload() only wires it to the file and listener
                    val progressBody = ProgressRequestBody()
                    requestFile = progressBody
                    progressBody.upload(
                        activity, ProgressRequestBody.ProgressUploadData(fileUri, fileSize),
                        FileUploadProgressListener(file, progressCallback), file)
                } else {
                    requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                }

                val apiInterface = Retrofit.Builder()
                    .baseUrl(Store.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build().create(UploadFileApi::class.java)

                // A null item or uploadURL throws here. Retrofit's enqueue runs the call
                // asynchronously and hands the response to ImageUrlCallback with the chosen URL
                // item.
                apiInterface.uploadFile(urlList?.uploadURL!!, requestFile)
                    .enqueue(ImageUrlCallback(activity, uploadCallback, urlList))
            }
        } else {
            val errorMessage = response.toErrorMessage()
            MessageHelper.showMessage(activity, errorMessage, activity.window.decorView as ViewGroup, 3000, true)
        }
        // This runs right after the upload is enqueued, not when it finishes.
        activity.hideProgress()
    }
}
