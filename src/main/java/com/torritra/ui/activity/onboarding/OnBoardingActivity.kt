package com.torritra.ui.activity.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.SelectionCallback
import app.controls.listeners.BaseActivity
import app.databinding.ActivityOnBoardingBinding
import app.datetime.AppPreferences
import app.datetime.FileUtils
import app.datetime.MessageHelper
import app.meeting.scheduling.OptionPickerDialog
import app.meeting.scheduling.PopupSheetFragment
import app.onboarding.GenderFieldWatcher
import app.onboarding.LookingForFragment
import app.onboarding.Resource
import app.outline.createLeftIconLayout
import app.ui.CoverImageAdapter
import app.ui.GenderListAdapter
import app.ui.IntMulState
import app.ui.InterestListAdapter
import app.ui.MultiSelectAdapter
import app.upload.SignedUrlUploader
import callbacks.UploadCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.constants.Common
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.WebSettings
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.EventConfig
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import factories.HiltViewModelFactories
import onboarding.ActivityIndexListener
import onboarding.CoverImageHandler
import onboarding.GenderSelectionListener
import onboarding.ImagePickClickHandler
import onboarding.IndustryLabelUpdate
import onboarding.IndustrySelectionListener
import onboarding.InterestSelectionListener
import onboarding.OtherOptionListener
import onboarding.ProfileRefreshCallback
import onboarding.SearchTextWatcher
import onboarding.TimezoneSettingsHandler
import onboarding.UploadResultListener
import java.io.File

/**
 * The onboarding flow, one step at a time: the profile photo and cover, the profile's choice
 * fields (gender…), industry, interests, time zone, and what the user is looking for and offers.
 * Next saves the step's answers and moves on; Skip moves on without saving. The looking-for step
 * marks onboarding done (users/on-board), and the flow ends with RESULT_OK so the home reloads.
 */
class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>("OnBoardingActivity"),
    GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** The Hilt fragments of the flow (the looking-for step) get their component from here. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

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

    val profileViewModel: ProfileSettingViewModel by viewModels { HiltViewModelFactories.getActivityFactory(this) }

    /** The steps this event asks for, in order, and the index of the one shown. */
    val steps: ArrayList<Int> = ArrayList()
    var step: Int = 0

    /** The choice fields (radio and drop-down) that the fields step asks for. */
    val choiceFields: ArrayList<UserProfileFieldsItem> = ArrayList()

    private val coverImages = ArrayList<CoverImage?>()
    private val industryOptions = ArrayList<String>()
    private val interests = ArrayList<IndustryItem?>()
    private var uploader: SignedUrlUploader? = null

    /** True from Next until the step's answers are saved, when the next step shows. */
    private var advanceOnSave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_on_boarding)
        uploader = SignedUrlUploader(this)
        binding.tvSkip.setOnClickListener { showStep(step + 1) }
        binding.btnNext.setOnClickListener { saveStep() }
        binding.imgProfile.setOnClickListener { ImagePickClickHandler(this).invoke(it) }
        binding.tvIndustry.setOnClickListener { showIndustryPicker() }
        binding.tvTimezone.setOnClickListener { showTimezonePicker() }
        binding.etInterestSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.rvCovers.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCovers.adapter = CoverImageAdapter(coverImages, this, this,
            { CoverImageHandler(this).invoke(it) }, { requestImagePick(true) })
        binding.rvInterests.layoutManager = LinearLayoutManager(this)
        observeCalls()
        updateTimezoneView()
        loadProfile()
    }

    private fun loadProfile() {
        showProgress(this)
        profileSectionsViewModelLazy.value.fetchProfileSections(Request())
        profileViewModel.fetchProfileSettings(Request(Payload(UserProfileFieldsItem())))
        profileViewModel.fetchOnboardingLists(EventConfig.getEventId().toString())
    }

    private fun observeCalls() {
        profileSectionsViewModelLazy.value.profileSections.observe(this) { settings ->
            // The time zone the user has, until they pick another.
            if (selectedTimezone == null && settings?.timezoneName != null) {
                selectedTimezone = Timezone(settings.timezoneName, settings.timezoneDescription)
                updateTimezoneView()
            }
        }
        profileViewModel.profileSettingResponse.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    hideProgress()
                    onProfileLoaded(response.data)
                }
                is Resource.DataError, is Resource.OnFailure -> {
                    hideProgress()
                    // The profile is needed for every step: the user may try again.
                    MessageHelper.showConfirmDialog(this, getString(R.string.generic_error_message), "",
                        getString(R.string.RETRY), getString(R.string.CANCEL), ProfileRefreshCallback(this))
                }
                else -> {}
            }
        }
        profileViewModel.profileSaveResponse.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    hideProgress()
                    if (advanceOnSave) {
                        advanceOnSave = false
                        showStep(step + 1)
                    }
                }
                is Resource.DataError -> {
                    hideProgress()
                    advanceOnSave = false
                    response.errorLiveData.value?.getContentIfNotHandled()?.let { MessageHelper.showError(this, it, "") }
                }
                is Resource.OnFailure -> {
                    hideProgress()
                    advanceOnSave = false
                    response.error?.getContentIfNotHandled()?.let { MessageHelper.showError(this, it, "") }
                }
                else -> {}
            }
        }
        profileViewModel.profileUpdateResponse.observe(this) { response ->
            if (response is Resource.Success) finishOnboarding()
        }
        profileViewModel.coverImagesResponse.observe(this) { response ->
            if (response is Resource.Success) {
                coverImages.clear()
                // The first tile uploads a cover of the user's own.
                coverImages.add(null)
                coverImages.addAll(response.data?.coverImages.orEmpty())
                binding.rvCovers.adapter?.notifyDataSetChanged()
            }
        }
        profileViewModel.industriesResponse.observe(this) { response ->
            if (response is Resource.Success) {
                industryOptions.clear()
                industryOptions.addAll(response.data?.industry.orEmpty().mapNotNull { it?.name })
            }
        }
        profileViewModel.interestsResponse.observe(this) { response ->
            if (response is Resource.Success) {
                interests.clear()
                interests.addAll(response.data?.interests.orEmpty())
                markInterests()
            }
        }
        profileViewModel.timezonesResponse.observe(this) { response ->
            if (response is Resource.Success) {
                timezoneList = response.data?.timeZoneList.orEmpty()
                MessageHelper.setTimezoneList(this, timezoneList)
            }
        }
    }

    /** Fills every step from the profile and shows the first. */
    private fun onProfileLoaded(profile: ProfileSettingResponse?) {
        profileSettingResponse = profile ?: ProfileSettingResponse()
        val loaded = profileSettingResponse!!
        if (loaded.industry == null) loaded.industry = ArrayList()
        if (loaded.intrests == null) loaded.intrests = ArrayList()
        val name = loaded.firstName.orEmpty()
        loadAvatar(this, binding.imgProfile, loaded.profilePictures?.thumb, name)
        loadAvatar(this, binding.ivProfile, loaded.profilePictures?.thumb, name)
        coverImageName = loaded.coverImage.orEmpty()
        coverImageTemplateType = loaded.coverImageType.orEmpty()
        updateCoverImage()

        industryAdapter = MultiSelectAdapter(this, loaded.industry!!) { IndustryLabelUpdate(this).invoke() }
        binding.rvIndustries.layoutManager = FlexboxLayoutManager(this)
        binding.rvIndustries.adapter = industryAdapter
        IndustryLabelUpdate(this).invoke()

        val intMul = IntMulState().apply { intMul = loaded.settings?.isIntMul == true }
        interestAdapter = InterestListAdapter(interests, intMul, InterestSelectionListener(this))
        binding.rvInterests.adapter = interestAdapter
        markInterests()

        buildChoiceFields(loaded)
        updateSkipVisibility(this)

        val prefs = AppPreferences.getInstance(this)
        steps.clear()
        steps.add(STEP_PHOTO)
        if (choiceFields.isNotEmpty()) steps.add(STEP_FIELDS)
        if (prefs?.getBoolean("IS_SHOW_INDUSTRIES", true) != false) steps.add(STEP_INDUSTRY)
        if (prefs?.getBoolean("IS_SHOW_INTERESTS_TAB", true) != false) steps.add(STEP_INTERESTS)
        steps.add(STEP_TIMEZONE)
        if (prefs?.getBoolean("IS_SHOW_LOOKING_FOR", true) != false) steps.add(STEP_LOOKING_FOR)
        showStep(0)
    }

    private fun markInterests() {
        val mine = profileSettingResponse?.intrests.orEmpty()
        interests.forEach { it?.selected = it?.name in mine }
        interestAdapter?.notifyDataSetChanged()
    }

    /**
     * The radio fields (gender…) pick from a list; the drop-down fields from a sheet, where "Other"
     * opens a field for the user's own answer.
     */
    private fun buildChoiceFields(profile: ProfileSettingResponse) {
        choiceFields.clear()
        binding.fieldsContainer.removeAllViews()
        subFields.clear()
        val fields = profile.userProfileFields.orEmpty().filterNotNull()
        fields.filter { !it.optionId.isNullOrEmpty() && !it.parent.isNullOrEmpty() }.forEach { sub ->
            subFields.getOrPut(CustomKey(sub.optionId, sub.parent)) { ArrayList() }.add(sub)
        }
        fields.filter {
            it.parent.isNullOrEmpty() && !it.options.isNullOrEmpty() &&
                it.isShow().equals(valueMatch.YES.toString(), true) &&
                (it.fieldTypeId == "4" || it.fieldTypeId == "8")
        }.forEach { field ->
            choiceFields.add(field)
            val layout = createLeftIconLayout(field.fieldName.orEmpty(), null, null)
            val input = HDSSuffixTextField(this).apply {
                setText(field.fieldValue.orEmpty())
                isFocusable = false
            }
            layout.addView(input)
            field.setInputLayoutView(layout)
            val otherLayout = createLeftIconLayout(getString(R.string.OTHER), null, null)
            val otherInput = HDSSuffixTextField(this)
            otherLayout.addView(otherInput)
            otherLayout.visibility = View.GONE
            otherInput.visibility = View.GONE
            otherInput.addTextChangedListener(GenderFieldWatcher(true, field, field.options!!))
            binding.fieldsContainer.addView(layout)
            binding.fieldsContainer.addView(otherLayout)
            if (field.fieldTypeId == "4") {
                field.options!!.forEach { it.isSelected = it.name == field.fieldValue }
                val list = RecyclerView(this)
                list.layoutManager = LinearLayoutManager(this)
                list.adapter = GenderListAdapter(field.options!!, this, this, RelativeLayout(this), false, 0, true,
                    {}, {}, GenderSelectionListener(input, field, this, otherInput, otherLayout))
                binding.fieldsContainer.addView(list)
            } else {
                input.setOnClickListener {
                    val dialog = OptionPickerDialog.newInstance(field.fieldName.orEmpty(),
                        ArrayList(field.options!!.map { Gender(it.name, it.name == input.text.toString()) }),
                        input.text.toString(), false, 0)
                    dialog.show(supportFragmentManager, OptionPickerDialog.TAG)
                    dialog.callback = OtherOptionListener(input, field, this, otherInput, otherLayout)
                }
            }
        }
    }

    private fun showIndustryPicker() {
        val picked = profileSettingResponse?.industry.orEmpty()
        val dialog = OptionPickerDialog.newInstance(getString(R.string.INDUSTRY),
            ArrayList(industryOptions.map { Gender(it, it in picked) }), picked.firstOrNull(),
            profileSettingResponse?.settings?.isIndMul, picked.size)
        dialog.show(supportFragmentManager, OptionPickerDialog.TAG)
        dialog.callback = IndustrySelectionListener(this)
    }

    private fun showTimezonePicker() {
        MessageHelper.setTimezoneList(this, timezoneList)
        val sheet = PopupSheetFragment()
        sheet.arguments = Bundle().apply { putString("timezone_code", selectedTimezone?.description.orEmpty()) }
        sheet.show(supportFragmentManager, PopupSheetFragment.TAG)
        sheet.listener = SelectionCallback { picked ->
            selectedTimezone = picked as Timezone
            TimezoneSettingsHandler(this).invoke(picked)
        }
    }

    /** Shows the step at [index]; past the last step, onboarding is done. */
    fun showStep(index: Int) {
        if (index >= steps.size) {
            // Without a looking-for step, nothing has marked onboarding done yet.
            showProgress(this)
            profileViewModel.updateProfile(Request(Payload(ProfileUpdateRequest())))
            return
        }
        step = index
        val shown = steps[index]
        binding.stepPhoto.visibility = if (shown == STEP_PHOTO) View.VISIBLE else View.GONE
        binding.stepFields.visibility = if (shown == STEP_FIELDS) View.VISIBLE else View.GONE
        binding.stepIndustry.visibility = if (shown == STEP_INDUSTRY) View.VISIBLE else View.GONE
        binding.stepInterests.visibility = if (shown == STEP_INTERESTS) View.VISIBLE else View.GONE
        binding.stepTimezone.visibility = if (shown == STEP_TIMEZONE) View.VISIBLE else View.GONE
        binding.stepLookingFor.visibility = if (shown == STEP_LOOKING_FOR) View.VISIBLE else View.GONE
        // The looking-for step has its own Next, which marks onboarding done.
        binding.btnNext.visibility = if (shown == STEP_LOOKING_FOR) View.GONE else View.VISIBLE
        binding.tvStepTitle.setText(STEP_TITLES.getValue(shown))
        if (shown == STEP_LOOKING_FOR && supportFragmentManager.findFragmentById(R.id.stepLookingFor) == null) {
            supportFragmentManager.beginTransaction().add(R.id.stepLookingFor, LookingForFragment()).commit()
        }
    }

    /** Next: the step's answers are checked and saved, and the next step shows once they are. */
    private fun saveStep() {
        val profile = profileSettingResponse ?: return
        val request = when (steps.getOrNull(step)) {
            STEP_PHOTO -> ProfileUpdateRequest(coverImage = coverImageName, coverImageType = coverImageTemplateType)
            STEP_FIELDS -> {
                if (!checkChoiceFields()) return
                ProfileUpdateRequest(userProfileFields = choiceFields + subFields.values.flatten().filter { it.subFieldSend })
            }
            STEP_INDUSTRY -> {
                val required = AppPreferences.getInstance(this)?.getString("IS_INDUSTRIES_REQUIRED", "YES")
                if (profile.industry.isNullOrEmpty() && required.equals("YES", true)) {
                    binding.leftIconInputLayout.error = getString(R.string.PLEASE_SELECT_AN_OPTION)
                    binding.emptyText.visibility = View.VISIBLE
                    return
                }
                ProfileUpdateRequest(industry = profile.industry)
            }
            STEP_INTERESTS -> ProfileUpdateRequest(intrests = profile.intrests)
            STEP_TIMEZONE -> {
                selectedTimezone?.name?.let {
                    profileViewModel.updateWebSettings(Request(Payload(WebSettings(timezoneName = it))))
                }
                showStep(step + 1)
                return
            }
            else -> return
        }
        advanceOnSave = true
        showProgress(this)
        profileViewModel.saveProfile(Request(Payload(request)))
    }

    /** A required choice field, or a required sub-field it shows, needs an answer. */
    private fun checkChoiceFields(): Boolean {
        var valid = true
        val shownSubFields = subFields.values.flatten().filter { it.subFieldSend && it.subFieldRequired }
        (choiceFields.filter { it.isRequired().equals(valueMatch.YES.toString(), true) } + shownSubFields).forEach {
            if (it.fieldValue.isNullOrBlank()) {
                it.getInputLayoutView()?.error = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, it.fieldName.orEmpty())
                valid = false
            }
        }
        return valid
    }

    /** The uploaded picture is the profile's photo: shown, and saved. */
    fun onProfilePictureUploaded(urlData: UrlListsItem) {
        val profile = profileSettingResponse ?: return
        val pictures = profile.profilePictures ?: ProfileSettingResponse.ProfilePictures()
        pictures.orignal = urlData.fileName
        pictures.thumb = urlData.fileName
        profile.profilePictures = pictures
        loadAvatar(this, binding.imgProfile, pictures.thumb, profile.firstName.orEmpty())
        loadAvatar(this, binding.ivProfile, pictures.thumb, profile.firstName.orEmpty())
        profileViewModel.saveProfile(Request(Payload(ProfileUpdateRequest(profilePictures = pictures))))
    }

    /** Onboarding is done: the home reloads with the answers. */
    fun finishOnboarding() {
        hideProgress()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Shows the chosen cover image from its address on the server (a DEFAULT template's under
     * cover_image/default/, as CoverImageAdapter builds it), or none while no cover is chosen.
     */
    fun updateCoverImage() {
        if (coverImageName.isEmpty()) {
            binding.ivCover.setImageDrawable(null)
        } else {
            val folder = if (coverImageTemplateType == "DEFAULT") "cover_image/default/" else Common.coverImagePath
            GlideHelper.loadImage(binding.ivCover, this, Store.imageBaseUrl + folder + coverImageName)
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
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(this, permission) ==
            PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(permission), permissionRequestCode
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

    /**
     * A picked image is uploaded: as the cover, or as the profile photo. The upload's progress
     * shows in the photo step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != pickImageRequestCode || resultCode != Activity.RESULT_OK || uri == null) return
        val path = FileUtils.getPath(this, uri) ?: return
        uploadStatusImage = binding.ivUploadStatus
        uploadStatusText = binding.tvUploadStatus
        val done: UploadCallback = if (isCoverImagePick) UploadResultListener(this) else IndustrySelectionListener(this)
        uploader?.upload(File(path), "image/*", if (isCoverImagePick) "COVER_IMAGE" else "USER_PROFILE",
            ActivityIndexListener(this), object : app.upload.UploadCallback {
                override fun onUploadFailed(s: String?) = done.onUploadError(s)
                override fun onUploadSuccess(urlData: UrlListsItem) = done.onUploadSuccess(urlData)
            }, true)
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

        const val STEP_PHOTO = 0
        const val STEP_FIELDS = 1
        const val STEP_INDUSTRY = 2
        const val STEP_INTERESTS = 3
        const val STEP_TIMEZONE = 4
        const val STEP_LOOKING_FOR = 5
        private val STEP_TITLES = mapOf(
            STEP_PHOTO to R.string.ONBOARDING_STEP_PHOTO,
            STEP_FIELDS to R.string.ONBOARDING_STEP_FIELDS,
            STEP_INDUSTRY to R.string.INDUSTRY,
            STEP_INTERESTS to R.string.INTERESTS,
            STEP_TIMEZONE to R.string.ONBOARDING_STEP_TIMEZONE,
            STEP_LOOKING_FOR to R.string.LOOKING_AND_OFFERING
        )

        /**
         * Skip shows only while no field that will be sent is required: no top-level profile
         * field marked YES, and no shown sub-field made required.
         */
        @JvmStatic
        fun updateSkipVisibility(activity: OnBoardingActivity) {
            val fieldRequired = activity.choiceFields.any {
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
