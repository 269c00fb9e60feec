package com.torritra.ui.activity.exhibitorcentral

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityExhibitorCentralBinding
import app.datetime.AppPreferences
import app.datetime.ProgressRequestBody
import app.exhibitor.FileUploadCallback
import app.network.UploadFileApi
import app.upload.ProgressCallback
import app.upload.UploadCallback
import app.viewmodel.factory.AppViewModelFactory
import com.google.gson.Gson
import com.torritra.common.AppFragmentState
import com.torritra.common.FragmentNavigator
import com.torritra.cxfssummit.R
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
 * Exhibitor central: the exhibitor's pages (ExhibitorCentralFragment2, on the page that the
 * "EC_NAVIGATION_PAGE" extra names) and the product form, which its navigator loads. It uploads the
 * files that its pages pick: a signed URL first, then the file to it.
 */
class ExhibitorCentralActivity : AppCompatActivity() {

    lateinit var binding: ActivityExhibitorCentralBinding

    var fragmentNavigator: FragmentNavigator? = null

    /** The same navigator as fragmentNavigator. */
    val navigator: FragmentNavigator?
        get() = fragmentNavigator

    private lateinit var signedUrlViewModel: SignedUrlViewModel

    /** The upload waiting for its signed URL. */
    private var pendingUpload: PendingUpload? = null

    private class PendingUpload(
        val file: File,
        val contentType: String,
        val progressCallback: ProgressCallback?,
        val uploadCallback: UploadCallback,
        val withProgress: Boolean
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitorCentralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivExhibitorCentralBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val navigator = FragmentNavigator(this, R.id.exhibitorCentralContainer, SCREENS)
        fragmentNavigator = navigator
        signedUrlViewModel = ViewModelProvider(this, AppViewModelFactory(this))[SignedUrlViewModel::class.java]
        signedUrlViewModel.signedUrl.observe(this) { onSignedUrl(it) }
        signedUrlViewModel.error.observe(this) { error ->
            pendingUpload?.uploadCallback?.onUploadFailed(error.message)
            pendingUpload = null
        }
        if (savedInstanceState == null) {
            navigator.navigate(AppFragmentState.EXHIBITOR_CENTRAL, intent.extras)
        }
    }

    /**
     * Uploads a file of the given content type as uploadType (a MediaUploadType). Progress goes to
     * progressCallback when withProgress is set; the outcome goes to uploadCallback.
     */
    fun uploadFile(
        file: File,
        contentType: String,
        uploadType: String,
        progressCallback: ProgressCallback?,
        uploadCallback: UploadCallback,
        withProgress: Boolean
    ) {
        pendingUpload = PendingUpload(file, contentType, progressCallback, uploadCallback, withProgress)
        AppPreferences.getInstance(this)?.putString("filePath", file.absolutePath)
        AppPreferences.getInstance(this)?.putString("contentType", contentType)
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
                    this@ExhibitorCentralActivity,
                    ProgressRequestBody.ProgressUploadData(android.net.Uri.fromFile(upload.file), length),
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

    companion object {
        /** The fragment class of each screen that the navigator loads. */
        val SCREENS = mapOf(
            AppFragmentState.EXHIBITOR_CENTRAL to "app.exhibitor.ExhibitorCentralFragment2",
            AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT to "app.exhibitor.ErrorFragmentThree"
        )
    }
}
