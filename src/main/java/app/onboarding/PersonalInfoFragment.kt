package app.onboarding

import com.torritra.viewmodels.user.ProfileSettingViewModel
import androidx.fragment.app.viewModels
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import app.databinding.FragmentPersonalInfoBinding
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.SelectionCallback
import app.controls.listeners.BaseActivity
import app.datetime.DatePickerHelper
import app.datetime.MessageHelper
import app.events.BaseFragment
import app.meeting.scheduling.OptionPickerDialog
import app.outline.createContainer
import app.outline.createLeftIconLayout
import app.ui.GenderListAdapter
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.utils.GlideHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import config.EventConfig
import runtime.MutableRef
import java.util.Calendar

/**
 * The personal-info tab of the profile editor: the photo, the default and custom profile fields,
 * the group fields, the industry and the phone number, filled from the user's profile settings
 * (ProfileSettingsCallback). Each field checks itself when the user leaves it; Save checks the
 * whole form and sends it.
 */
class PersonalInfoFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentPersonalInfoBinding

    /** The profile settings the form shows and edits. */
    var profileSettings: ProfileSettingResponse? = null

    /** Sends the profile's changes (a new picture…) to the platform. */
    val profileViewModel: ProfileSettingViewModel by viewModels()

    /** Sub-fields grouped under the parent field and option that reveal them. */
    val subFields: HashMap<CustomKey, MutableList<UserProfileFieldsItem>> = HashMap()

    /** The industry field's label, from the event's settings. */
    var industryLabel: String? = null

    /** The chips of a multi-select industry field. */
    var industryAdapter: RecyclerView.Adapter<*>? = null

    /** The event's industries, which the industry search narrows. */
    val industryOptions: ArrayList<String> = ArrayList()

    /** The country of the profile, with its states. */
    var selectedCountryState: CountryState.CountryStateItem? = null

    /** The input of each field drawn, checked again on Save. */
    private val fieldInputs = LinkedHashMap<UserProfileFieldsItem, View>()

    /** The rows of each group field, each row's inputs by option index. */
    private val groupRows = LinkedHashMap<UserProfileFieldsItem, LinearLayout>()

    val pickImageRequestCode: Int = PICK_IMAGE_REQUEST_CODE
    fun getPermissionRequestCode(): Int = PERMISSION_REQUEST_CODE

    /** True while a field of the form fails its check, so the form is not saved. */
    @JvmField
    var hasError: Boolean = false

    /** True once the view is gone, so late callbacks leave it alone. */
    var isViewDestroyed: Boolean = false

    /** The multi-select industry chips changed: the title counts them. */
    val updateSelectedCount: () -> Unit = { refreshIndustry(binding.industrySearchInput.text.toString()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        isViewDestroyed = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.profileReply.observe(viewLifecycleOwner) { ProfileSettingsCallback(this).invoke(it) }
        profileViewModel.industriesResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                industryOptions.clear()
                industryOptions.addAll(response.data?.industry.orEmpty().mapNotNull { it?.name })
                refreshIndustry(binding.industrySearchInput.text.toString())
            }
        }
        profileViewModel.profileSaveResponse.observe(viewLifecycleOwner) { response ->
            (activity as? BaseActivity<*>)?.hideLoader()
            when (response) {
                is Resource.Success -> (activity as? BaseActivity<*>)?.showToast(getString(R.string.UPDATED_SUCCESSFULY_MSG))
                is Resource.DataError -> response.errorLiveData.value?.getContentIfNotHandled()
                    ?.let { MessageHelper.showError(requireActivity(), it, "") }
                is Resource.OnFailure -> response.error?.getContentIfNotHandled()
                    ?.let { MessageHelper.showError(requireActivity(), it, "") }
                else -> {}
            }
        }
        binding.industrySearchInput.addTextChangedListener(IndustrySearchWatcher(this))
        binding.btnSave.setOnClickListener { save() }
        (activity as? BaseActivity<*>)?.showProgress(requireContext())
        profileViewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
    }

    override fun onDestroyView() {
        isViewDestroyed = true
        super.onDestroyView()
    }

    /** The phone code is shown for the phone number; editing the number is the way to change it. */
    override fun onClick(v: View?) {
        if (v?.id == binding.phoneCode.id) binding.edtPhone.requestFocus()
    }

    /** Sets the form up afresh for the loaded profile: its sections emptied, its group fields drawn. */
    fun initProfileViews() {
        binding.defaultFieldsLayout.removeAllViews()
        binding.customFieldsLayout.removeAllViews()
        binding.groupFieldsLayout.removeAllViews()
        fieldInputs.clear()
        groupRows.clear()
        subFields.clear()
        val profile = profileSettings ?: return
        if (profile.industry == null) profile.industry = ArrayList()
        profile.userProfileFields.orEmpty().filterNotNull().filter {
            it.fieldTypeId == GROUP_FIELD_TYPE && !it.groupOptions.isNullOrEmpty() &&
                it.isShow().equals("YES", true)
        }.forEach { addGroupField(it) }
        profileViewModel.fetchOnboardingLists(EventConfig.getEventId().toString())
    }

    /** Shows the profile's cover and phone code, and the industry choice. */
    fun refreshProfile() {
        refreshCover()
        binding.phoneCode.text = profileSettings?.phoneCode.orEmpty()
        refreshIndustry(binding.industrySearchInput.text.toString())
    }

    /** A field's label: its name, with "*" after it when it is required. */
    fun getFieldLabel(field: UserProfileFieldsItem): String =
        field.fieldName.orEmpty() + if (field.isRequired().equals("YES", true)) "*" else ""

    /**
     * A one-line field: text (kind 1), checked when the user leaves it, or a date (kind 4), picked
     * from a calendar. [editable] false keeps the keyboard away.
     */
    fun addPickerField(field: UserProfileFieldsItem, startIcon: Int?, endIcon: Int?, kind: Int, editable: Boolean, parent: LinearLayout) {
        val label = getFieldLabel(field)
        val layout = requireContext().createLeftIconLayout(label, startIcon, endIcon)
        val input = HDSSuffixTextField(layout.context)
        layout.addView(input)
        input.setText(field.fieldValue.orEmpty())
        val error = caption()
        field.setInputLayoutView(layout)
        field.setErrorView(error)
        if (kind == DATE_KIND || !editable) {
            input.isFocusableInTouchMode = false
            input.setOnClickListener {
                val now = Calendar.getInstance()
                DatePickerHelper(requireActivity()).show(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH),
                    now.get(Calendar.YEAR), SuffixDateFieldListener(input, field, layout))
            }
        } else {
            if (field.properties?.isNumber() == "1") input.inputType = InputType.TYPE_CLASS_NUMBER
            input.addTextChangedListener(ProfileFieldTextWatcher(field, this, error))
            val unit = if (field.properties?.isNumber() == "1") getString(R.string.DIGITS) else getString(R.string.CHARACTERS)
            input.onFocusChangeListener = TextFieldFocusListener(field, input, layout, this, MutableRef<Any>(unit))
        }
        val container = requireContext().createContainer()
        container.addView(layout)
        container.addView(error)
        field.setSubfield(container)
        parent.addView(container)
        fieldInputs[field] = input
    }

    /** Check boxes of the field's options: several may be ticked ([multiple]) or one. */
    fun addCheckboxField(parent: LinearLayout, field: UserProfileFieldsItem, multiple: Boolean, isChild: Boolean) {
        val container = requireContext().createContainer()
        container.addView(TextView(requireContext()).apply { text = getFieldLabel(field) })
        val picked = field.fieldValue.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val boxes = ArrayList<CheckBox>()
        field.options.orEmpty().forEach { option ->
            val box = CheckBox(requireContext()).apply { text = option.name; isChecked = option.name in picked }
            boxes.add(box)
            box.setOnCheckedChangeListener { changed, checked ->
                if (checked && !multiple) boxes.filter { it !== changed }.forEach { it.isChecked = false }
                field.fieldValue = boxes.filter { it.isChecked }.joinToString(",") { it.text }
                field.errorView?.visibility = View.GONE
            }
            container.addView(box)
        }
        val error = caption()
        field.setErrorView(error)
        container.addView(error)
        field.setSubfield(container)
        if (isChild) container.visibility = View.GONE
        parent.addView(container)
        fieldInputs[field] = container
    }

    /**
     * A single choice from a list (gender…); "Other" opens a field for the user's own answer, and
     * an option may show the sub-fields that belong to it.
     */
    fun addRadioField(parent: LinearLayout, field: UserProfileFieldsItem, isChild: Boolean, isSubField: Boolean) {
        val container = requireContext().createContainer()
        val layout = requireContext().createLeftIconLayout(getFieldLabel(field), null, null)
        val input = HDSSuffixTextField(layout.context).apply { setText(field.fieldValue.orEmpty()); isFocusable = false }
        layout.addView(input)
        val otherLayout = requireContext().createLeftIconLayout(getString(R.string.OTHER), null, null)
        val otherInput = HDSSuffixTextField(otherLayout.context)
        otherLayout.addView(otherInput)
        otherLayout.visibility = View.GONE
        val options = field.options ?: ArrayList()
        options.forEach { it.isSelected = it.name == field.fieldValue }
        otherInput.addTextChangedListener(GenderFieldWatcher(true, field, options))
        val error = caption()
        field.setInputLayoutView(layout)
        field.setErrorView(error)
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = GenderListAdapter(options, requireActivity(), requireContext(), RelativeLayout(requireContext()), false, 0, true,
            {}, {}, GenderChangeListener(input, field, error, this, otherLayout, otherInput))
        container.addView(layout)
        container.addView(list)
        container.addView(otherLayout)
        container.addView(error)
        field.setSubfield(container)
        if (isSubField) container.visibility = View.GONE
        parent.addView(container)
        fieldInputs[field] = input
    }

    /** A drop-down of the field's options, in the form's section for its kind of field. */
    fun addSpinnerField(field: UserProfileFieldsItem, isSubField: Boolean) = addOptionField(field, isSubField)

    /** A searchable choice, picked from the same sheet of options. */
    fun addSearchField(field: UserProfileFieldsItem, isSubField: Boolean) = addOptionField(field, isSubField)

    private fun addOptionField(field: UserProfileFieldsItem, isSubField: Boolean) {
        val parent = if (field.isDefault().equals("YES", true)) binding.defaultFieldsLayout else binding.customFieldsLayout
        val label = getFieldLabel(field)
        val layout = requireContext().createLeftIconLayout(label, null, null)
        val input = HDSSuffixTextField(layout.context).apply { setText(field.fieldValue.orEmpty()); isFocusable = false }
        layout.addView(input)
        val error = caption()
        field.setInputLayoutView(layout)
        field.setErrorView(error)
        input.setOnClickListener {
            val options = ArrayList(field.options.orEmpty().map { Gender(it.name, it.name == input.text.toString()) })
            val dialog = OptionPickerDialog.newInstance(label, options, input.text.toString(), false, 0)
            dialog.show(childFragmentManager, OptionPickerDialog.TAG)
            dialog.callback = SelectionCallback { picked ->
                input.setText(picked.toString())
                field.fieldValue = picked.toString()
                layout.error = ""
            }
        }
        val container = requireContext().createContainer()
        container.addView(layout)
        container.addView(error)
        field.setSubfield(container)
        if (isSubField) container.visibility = View.GONE
        parent.addView(container)
        fieldInputs[field] = input
    }

    /**
     * A group field: rows of the same inputs (a team member's name and e-mail…), up to the field's
     * maximum; Add gives another row.
     */
    private fun addGroupField(field: UserProfileFieldsItem) {
        val maxRows = field.properties?.length?.max?.toIntOrNull() ?: 1
        val section = requireContext().createContainer()
        section.addView(TextView(requireContext()).apply { text = getFieldLabel(field) })
        val rows = requireContext().createContainer()
        section.addView(rows)
        val error = HDSCaptionTextView(requireContext()).apply { visibility = View.GONE }
        val add = HDSCustomThemeButton(requireContext()).apply { text = getString(R.string.ADD) }
        val saved = field.groupValueArray.orEmpty().filterNotNull().groupBy { it.team ?: 0 }.toSortedMap()
        if (saved.isEmpty()) {
            rows.addView(createFieldView(field, 1, ArrayList(), false, TrimChildrenAndShowButtonC(rows, maxRows, add)))
        } else {
            saved.values.forEachIndexed { i, values ->
                rows.addView(createFieldView(field, i + 1, ArrayList(values), i > 0, TrimChildrenAndShowButtonC(rows, maxRows, add)))
            }
        }
        add.visibility = if (rows.childCount >= maxRows) View.GONE else View.VISIBLE
        add.setOnClickListener(ProfileAddFieldClickListener(error, rows, this, field, maxRows, add, maxRows))
        section.addView(add)
        section.addView(error)
        binding.groupFieldsLayout.addView(section)
        groupRows[field] = rows
    }

    /**
     * One row of a group field: an input for each of its options, holding [values], each checked
     * as the user leaves it (ProfileFieldFocusListener). A [removable] row has a remove button,
     * which hands the row's number to [onRemoved] once the row is gone.
     */
    fun createFieldView(
        field: UserProfileFieldsItem,
        row: Int,
        values: ArrayList<GroupValueItem>,
        removable: Boolean,
        onRemoved: Function1<Any?, Unit>
    ): View {
        val container = requireContext().createContainer()
        field.groupOptions.orEmpty().forEachIndexed { index, option ->
            val label = option.fieldName.orEmpty() + if (option.isRequired.equals("YES", true)) "*" else ""
            val layout = requireContext().createLeftIconLayout(label, null, null)
            val input = HDSSuffixTextField(layout.context)
            if (option.fieldType == EMAIL_FIELD_TYPE) input.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            layout.addView(input)
            input.setText(values.firstOrNull { it.id == index.toString() }?.fieldValue.orEmpty())
            input.tag = index
            val error = HDSCaptionTextView(requireContext()).apply { visibility = View.GONE }
            input.onFocusChangeListener = ProfileFieldFocusListener(option, MutableRef<Any>(layout), error, this)
            container.addView(layout)
            container.addView(error)
        }
        if (removable) {
            val remove = TextView(requireContext()).apply { text = getString(R.string.REMOVE) }
            remove.setOnClickListener {
                (container.parent as? ViewGroup)?.removeView(container)
                onRemoved.invoke(row)
            }
            container.addView(remove)
        }
        return container
    }

    /** Shows the industries picked and the options matching [query]; a tap on one picks it or not. */
    fun refreshIndustry(query: String) {
        val picked = profileSettings?.industry.orEmpty()
        binding.selectedIndustryText.text = when {
            picked.isEmpty() -> industryLabel ?: getString(R.string.INDUSTRY)
            profileSettings?.settings?.isIndMul == true -> "${picked.size} ${getString(R.string.SELECTED)}"
            else -> picked.first()
        }
        binding.industryOptions.removeAllViews()
        industryOptions.filter { it.contains(query.trim(), ignoreCase = true) }.forEach { option ->
            val row = CheckBox(requireContext()).apply { text = option; isChecked = option in picked }
            row.setOnClickListener { IndustrySelectionCallback(this).onSelected(option) }
            binding.industryOptions.addView(row)
        }
    }

    /**
     * Save: every field runs its own check, then the required ones must hold a value; with no
     * error left the profile is sent.
     */
    fun save() {
        val profile = profileSettings ?: return
        hasError = false
        var valid = true
        fieldInputs.values.forEach { it.onFocusChangeListener?.onFocusChange(it, false) }
        if (hasError) valid = false
        fieldInputs.keys.filter { it.isRequired().equals("YES", true) && it.subfield?.visibility != View.GONE }.forEach { field ->
            if (field.fieldValue.isNullOrBlank()) {
                val message = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, field.fieldName.orEmpty())
                val layout = field.getInputLayoutView()
                if (layout != null) layout.error = message else field.errorView?.apply { text = message; visibility = View.VISIBLE }
                valid = false
            }
        }
        val phone = profile.userProfileFields.orEmpty().firstOrNull { it?.defaultFieldId == PHONE_FIELD }
        if (phone != null) {
            binding.edtPhone.onFocusChangeListener?.onFocusChange(binding.edtPhone, false)
            if (binding.tvError.visibility == View.VISIBLE) valid = false
        }
        groupRows.forEach { (field, rows) ->
            val values = ArrayList<GroupValueItem?>()
            // A group that the user left wholly empty, and that the field list doesn't mark required, isn't checked.
            val checked = field.isRequired().equals("YES", true) || (0 until rows.childCount).any { r ->
                val row = rows.getChildAt(r) as ViewGroup
                (0 until row.childCount).any { !(row.getChildAt(it) as? HDSLeftIconTextInputLayout)?.editText?.text.isNullOrBlank() }
            }
            for (r in 0 until rows.childCount) {
                val row = rows.getChildAt(r) as ViewGroup
                for (i in 0 until row.childCount) {
                    val layout = row.getChildAt(i) as? HDSLeftIconTextInputLayout ?: continue
                    val input = layout.editText ?: continue
                    if (checked) input.onFocusChangeListener?.onFocusChange(input, false)
                    values.add(GroupValueItem(input.tag.toString(), r, input.text.toString()))
                }
                if (checked && (0 until row.childCount).any { (row.getChildAt(it) as? HDSCaptionTextView)?.visibility == View.VISIBLE }) valid = false
            }
            field.groupValueArray = values
        }
        if (!valid) return
        (activity as? BaseActivity<*>)?.showProgress(requireContext())
        profileViewModel.saveProfile(Request(Payload(ProfileUpdateRequest(
            phoneCode = profile.phoneCode,
            about = profile.about,
            coverImage = profile.coverImage,
            coverImageType = profile.coverImageType,
            industry = profile.industry,
            userProfileFields = profile.userProfileFields
        ))))
    }

    private fun caption(): HDSCaptionTextView = HDSCaptionTextView(requireContext()).apply { visibility = View.GONE }

    /** Whether the images permission, which the photo picker needs, is granted. */
    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED

    /** Shows the profile's cover image, or none while no cover is chosen. */
    fun refreshCover() {
        val cover = profileSettings?.coverImage
        if (cover.isNullOrEmpty()) {
            binding.ivCover.setImageDrawable(null)
        } else {
            GlideHelper.loadImage(binding.ivCover, requireContext(), cover)
        }
    }

    /** Opens the gallery, filtered to images, for the profile photo. */
    fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    /** The upload row of the file field clicked last: its delete icon, file name and layouts. */
    @JvmField var imgDelete: ImageView? = null
    @JvmField var tvUploadedFileName: TextView? = null
    @JvmField var linFileName: LinearLayout? = null
    @JvmField var linUploadLayout: LinearLayout? = null

    /** The file field clicked last, with its size and type captions and the types it accepts. */
    @JvmField var field: UserProfileFieldsItem? = null
    @JvmField var fileSizeInfo: HDSCaptionTextView? = null
    @JvmField var fileInfo: HDSCaptionTextView? = null
    @JvmField var localMimeTypes: ArrayList<String>? = null

    /** Opens the file picker for the file field clicked last, limited to its [localMimeTypes]. */
    fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val types = localMimeTypes
        if (!types.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
        startActivityForResult(intent, PICK_FILE_REQUEST_CODE)
    }

    /** The industry search narrows the options as the user types. */
    private class IndustrySearchWatcher(private val fragment: PersonalInfoFragment) : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) = fragment.refreshIndustry(s.toString())
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
        private const val PICK_FILE_REQUEST_CODE = 1003
        private const val PICK_IMAGE_REQUEST_CODE = 1001
        private const val PERMISSION_REQUEST_CODE = 1002
        private const val DATE_KIND = 4
        private const val GROUP_FIELD_TYPE = "12"
        private const val EMAIL_FIELD_TYPE = 9
        private const val PHONE_FIELD = "4"
    }
}
