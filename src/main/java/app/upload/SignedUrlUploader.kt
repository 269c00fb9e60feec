package app.upload

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.datetime.AppPreferences
import app.datetime.ProgressRequestBody
import app.exhibitor.FileUploadCallback
import app.network.UploadFileApi
import app.viewmodel.factory.AppViewModelFactory
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.torritra.viewmodels.image.SignedUrlViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Uploads an activity's files: asks the platform for a signed URL (SignedUrlViewModel), then puts
 * the file to it. One upload at a time; the outcome goes to its UploadCallback, the progress (in
 * percent) to its ProgressCallback when asked for.
 */
class SignedUrlUploader(private val activity: AppCompatActivity) {

    private val signedUrlViewModel: SignedUrlViewModel =
        ViewModelProvider(activity, AppViewModelFactory(activity))[SignedUrlViewModel::class.java]

    /** The upload waiting for its signed URL. */
    private var pendingUpload: PendingUpload? = null

    private class PendingUpload(
        val file: File,
        val contentType: String,
        val progressCallback: ProgressCallback?,
        val uploadCallback: UploadCallback,
        val withProgress: Boolean
    )

    init {
        signedUrlViewModel.signedUrl.observe(activity) { onSignedUrl(it) }
        signedUrlViewModel.error.observe(activity) { error ->
            pendingUpload?.uploadCallback?.onUploadFailed(error.message)
            pendingUpload = null
        }
    }

    /** Uploads a file of the given content type as uploadType (the kind of file the platform stores). */
    fun upload(
        file: File,
        contentType: String,
        uploadType: String,
        progressCallback: ProgressCallback?,
        uploadCallback: UploadCallback,
        withProgress: Boolean
    ) {
        pendingUpload = PendingUpload(file, contentType, progressCallback, uploadCallback, withProgress)
        AppPreferences.getInstance(activity)?.putString("filePath", file.absolutePath)
        AppPreferences.getInstance(activity)?.putString("contentType", contentType)
        val signedUrlRequest = SignedUrlRequest(file.extension, contentType, "", uploadType)
        signedUrlViewModel.fetchSignedUrl(Request(Payload(signedUrlRequest)))
    }

    private fun onSignedUrl(response: CommonResponse<SignedUrlResponse>) {
        val upload = pendingUpload ?: return
        pendingUpload = null
        val urlData = response.success?.data?.urlLists?.firstOrNull()
        val uploadUrl = urlData?.uploadURL
        if (response.error != null || urlData == null || uploadUrl == null) {
            upload.uploadCallback.onUploadFailed(response.error?.message)
            return
        }
        val body: RequestBody = if (upload.withProgress) {
            val length = upload.file.length()
            ProgressRequestBody().apply {
                upload(
                    activity,
                    ProgressRequestBody.ProgressUploadData(Uri.fromFile(upload.file), length),
                    object : ProgressRequestBody.ProgressListener {
                        override fun onRequestProgress(bytesWritten: Long) {
                            if (length > 0) upload.progressCallback?.onProgress((bytesWritten * 100 / length).toInt())
                        }
                    },
                    upload.file
                )
            }
        } else {
            upload.file.asRequestBody(upload.contentType.toMediaTypeOrNull())
        }
        Retrofit.Builder()
            .baseUrl(Store.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(UploadFileApi::class.java)
            .uploadFile(uploadUrl, body)
            .enqueue(FileUploadCallback(upload.uploadCallback, urlData))
    }
}
