package com.torritra.ui.activity.exhibitorcentral

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityExhibitorCentralBinding
import app.upload.ProgressCallback
import app.upload.SignedUrlUploader
import app.upload.UploadCallback
import com.torritra.common.AppFragmentState
import com.torritra.common.FragmentNavigator
import com.torritra.cxfssummit.R
import components.ComponentHolder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import factories.HiltViewModelFactories
import java.io.File

/**
 * Exhibitor central: the exhibitor's pages (ExhibitorCentralFragment2, on the page that the
 * "EC_NAVIGATION_PAGE" extra names) and the product form, which its navigator loads. It uploads the
 * files that its pages pick.
 */
class ExhibitorCentralActivity : AppCompatActivity(), ComponentHolder<Any> {

    /** The activity's Hilt component, which its pages (Hilt fragments) attach to; made on first use. */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    override fun generatedComponent(): Any =
        synchronized(this) { componentManager ?: ActivityComponentManager(this).also { componentManager = it } }
            .generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(this) ?: super.defaultViewModelProviderFactory

    lateinit var binding: ActivityExhibitorCentralBinding

    var fragmentNavigator: FragmentNavigator? = null

    /** The same navigator as fragmentNavigator. */
    val navigator: FragmentNavigator?
        get() = fragmentNavigator

    private lateinit var uploader: SignedUrlUploader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitorCentralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivExhibitorCentralBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val navigator = FragmentNavigator(this, R.id.exhibitorCentralContainer, SCREENS)
        fragmentNavigator = navigator
        uploader = SignedUrlUploader(this)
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
        uploader.upload(file, contentType, uploadType, progressCallback, uploadCallback, withProgress)
    }

    companion object {
        /** The fragment class of each screen that the navigator loads. */
        val SCREENS = mapOf(
            AppFragmentState.EXHIBITOR_CENTRAL to "app.exhibitor.ExhibitorCentralFragment2",
            AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT to "app.exhibitor.ErrorFragmentThree"
        )
    }
}
