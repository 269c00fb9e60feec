package com.torritra.ui.activity.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.controls.listeners.BaseActivity
import app.databinding.ActivityOnBoardingBinding
import app.datetime.MessageHelper
import app.ui.InterestListAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import factories.HiltViewModelFactories

/**
 * The onboarding flow: the profile photo and cover, gender and the other profile fields, industry,
 * interests and time zone. Skip leaves the flow when no shown field is required.
 */
class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>("OnBoardingActivity") {

    val binding: ActivityOnBoardingBinding get() = getBinding()

    /** Whether the image being picked is the cover rather than the profile photo. */
    var isCoverImagePick: Boolean = false

    val pickImageRequestCode: Int = PICK_IMAGE_REQUEST_CODE
    val permissionRequestCode: Int = PERMISSION_REQUEST_CODE

    var coverImageName: String = ""
    var coverImageTemplateType: String = ""

    /** The profile settings being filled in: industries, interests and the profile fields. */
    var profileSettingResponse: ProfileSettingResponse? = null

    /** The sub-fields shown under a parent field's option, keyed by that parent and option. */
    val subFields: HashMap<CustomKey, MutableList<UserProfileFieldsItem>> = HashMap()

    var industryAdapter: RecyclerView.Adapter<*>? = null

    /** The interests list's adapter, which the interest search filters; set when the list is shown. */
    var interestAdapter: InterestListAdapter? = null

    /** Throws before the interests list is shown. */
    fun getInterestsAdapter(): InterestListAdapter = checkNotNull(interestAdapter) { "OnBoardingActivity: no interests list" }

    var timezoneList: List<Timezone>? = ArrayList()
    var selectedTimezone: Timezone? = null

    /** The file field that the current upload fills, and the views that report it. */
    var uploadProfileField: UserProfileFieldsItem? = null
    var uploadStatusImage: ImageView? = null
    var uploadStatusText: TextView? = null

    val profileSectionsViewModelLazy: Lazy<ProfileSectionsViewModel> =
        viewModels { HiltViewModelFactories.getActivityFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_on_boarding)
        binding.tvSkip.setOnClickListener { finish() }
        updateTimezoneView()
        updateSkipVisibility(this)
    }

    /** Shows the chosen cover image, or none while no cover is chosen. */
    fun updateCoverImage() {
        if (coverImageName.isEmpty()) {
            binding.ivCover.setImageDrawable(null)
        } else {
            GlideHelper.loadImage(binding.ivCover, this, coverImageName)
        }
    }

    /** Shows the selected time zone by its description, else its name. */
    fun updateTimezoneView() {
        val zone = selectedTimezone
        binding.tvTimezone.text =
            zone?.getDescription()?.takeIf { it.isNotEmpty() } ?: zone?.getName().orEmpty()
    }

    /**
     * Opens the image picker for the cover or the profile photo, first asking for the images
     * permission where it is granted at runtime and not yet given.
     */
    fun requestImagePick(isCover: Boolean) {
        isCoverImagePick = isCover
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) ==
            PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), permissionRequestCode
            )
        } else {
            pickImage()
        }
    }

    /** The photo popup's action: picks a new profile photo. */
    fun handlePopupAction() = requestImagePick(false)

    /** Opens the gallery, filtered to images. */
    fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            pickImage()
        }
    }

    /** The values that a profile field's flags (isRequired, isShow, isDefault) take. */
    enum class valueMatch { YES, NO }

    companion object {
        const val DEFAULT_STATE: Int = 0
        const val ONBOARDING_DEFAULT_STATE: Int = 0
        private const val PICK_IMAGE_REQUEST_CODE = 1001
        private const val PERMISSION_REQUEST_CODE = 1002

        /**
         * Skip shows only while no field that will be sent is required: no top-level profile
         * field marked YES, and no shown sub-field made required.
         */
        @JvmStatic
        fun updateSkipVisibility(activity: OnBoardingActivity) {
            val fieldRequired = activity.profileSettingResponse?.userProfileFields.orEmpty().any {
                it != null && it.parent.isNullOrEmpty() &&
                    it.isRequired().equals(valueMatch.YES.toString(), ignoreCase = true)
            }
            val subFieldRequired = activity.subFields.values.any { list ->
                list.any { it.subFieldSend && it.subFieldRequired }
            }
            activity.binding.tvSkip.visibility =
                if (fieldRequired || subFieldRequired) View.GONE else View.VISIBLE
        }

        /** Loads a profile picture into [view], with the initials of [name] in its place. */
        @JvmStatic
        fun loadAvatar(activity: OnBoardingActivity, view: ImageView, url: String?, name: String) {
            GlideHelper.loadProfileImage(view, activity, url, MessageHelper.getInitials(name))
        }
    }
}
