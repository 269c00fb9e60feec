/*
 * Runs an onboarding step where the user picks what they are looking for and what they are
 * offering, then saves both to the profile. On view creation it requests the option lists, and a
 * successful response fills lookingForOptions and offeringOptions; only after that does it request
 * the profile settings, whose response becomes profileResponse. profileResponse holds the
 * multi-select flag and the saved selections; both picker dialogs read them and their callbacks
 * change them in place. Next checks both fields, copies the saved lists into an update request,
 * and a successful update moves on to CommunitiesFragment. Until the profile settings arrive, the
 * pickers act as single-select and Next sends nothing.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.callback.SelectionCallback
import config.EventConfig
import app.databinding.FragmentLookingForBinding
import app.datetime.AppPreferences
import app.meeting.scheduling.OptionPickerDialog
import app.ui.MultiSelectAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.utils.Constants
import com.torritra.viewmodels.user.ProfileSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LookingForFragment : HiltDetailFragment(), View.OnClickListener {

    /**
     * Set in onCreateView, so any use before the view is created throws because the lateinit is
     * still unset.
     */
    lateinit var binding: FragmentLookingForBinding

    /**
     * Stays null until the profile-settings observer stores a success. Both pickers and the Next
     * check read its settings.isLknMul flag and edit its lookingfor and offering lists directly.
     */
    var profileResponse: ProfileSettingResponse? = null

    private val viewModel: ProfileSettingViewModel by viewModels()
    /**
     * Option rows for the looking-for picker. They are rebuilt from scratch on each list success,
     * so a repeated response replaces the rows instead of adding to them.
     */
    var lookingForOptions = ArrayList<Gender?>()
    /**
     * Told about inserts and removals in profileResponse.lookingfor by the multi-select callback.
     * The ?. calls do nothing while it is null.
     */
    var lookingForAdapter: MultiSelectAdapter? = null


    /**
     * Offering counterpart of lookingForOptions, filled by the OFFERING category of the same list
     * response.
     */
    var offeringOptions = ArrayList<Gender?>()
    var offeringAdapter: MultiSelectAdapter? = null


    /**
     * Read again from preferences on every access, with "YES" as the default when the key is
     * absent. If getInstance returns null, value is null and the null-safe equals gives false, so
     * the fields count as optional.
     */
    private val isLookingRequired: Boolean
        get() {
            val value = AppPreferences.getInstance(requireContext())?.getString(
                "IS_LOOKING_REQUIRED",
                "YES"
            )
            return value.equals("YES", ignoreCase = true)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false; the fragment returns the root and the
        // container attaches it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_looking_for,
            null,
            false
        )

        return binding.root
    }

    /**
     * The lint check is suppressed because the hints and the "N selected" texts are built by
     * string concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener(this)
        binding.tvLookingFor.setOnClickListener(this)
        binding.tvOffering.setOnClickListener(this)

        // A required state adds an asterisk to both hints. The same flag later decides whether
        // Next rejects an empty selection.
        if (isLookingRequired) {
            binding.tvLookingFor.hint = "${getString(R.string.I_AM_LOOKING_FOR)}*"
            binding.tvOffering.hint = "${getString(R.string.I_AM_OFFERING)}*"
        } else {
            binding.tvLookingFor.hint = "${getString(R.string.I_AM_LOOKING_FOR)}"
            binding.tvOffering.hint = "${getString(R.string.I_AM_OFFERING)}"
        }

        // Built now but sent only from the list-success branch, as an empty UserProfileFieldsItem
        // payload.
        val request=Request(Payload(UserProfileFieldsItem()))
        // Requests the option lists for the current event under the "LOOKING_FOR_LIST" key, with
        // an empty payload. The result arrives in the listResponse observer below.
        viewModel.fetchList(EventConfig.getEventId().toString(), "LOOKING_FOR_LIST", Request(Payload()))

        viewModel.listResponse.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Success -> {
                    // The loader is hidden before the success check, so a response with success
                    // not true still clears it; it then returns without filling options or
                    // fetching the profile.
                    Loader.hide()

                    val dataItem = response.data?.getData()?.firstOrNull()
                    val categoryItem = dataItem?.categoryName

                    if (response.data?.success != true) return@observe


                    // Every data item's category is read, so one response can fill both option
                    // lists. A category that is neither constant fills
                    // nothing but still triggers the profile fetch below.
                    response.data?.getData()?.forEach { dataItem ->
                    val categoryItem = dataItem?.categoryName
                    when (categoryItem) {

                        Constants.LOOKING_FOR -> {

                            var hasDefault = false

                            // The matching data item must carry its items list, because !! throws
                            // when it is null. Each item becomes an option named by itemName.
                            val mappedData: List<Gender?> = dataItem?.items!!.map { item ->

                                val isDefault = item?.categoryName == Constants.DEFAULT_VALUE
                                if (isDefault) hasDefault = true

                                Gender(
                                    name = item?.itemName,
                                    isChecked = isDefault
                                )
                            }

                            // Prepare list
                            lookingForOptions.clear()
                            // Without any default, a SELECT placeholder goes first. Example: items
                            // A and B with no default give [SELECT, A, B]; if B is the default,
                            // the list is [A, B] with B checked.
                            if (!hasDefault) {
                                lookingForOptions.add(Gender(name = Constants.SELECT, false))
                            }
                            lookingForOptions.addAll(mappedData)

                            // Set default views
                            binding.tvLookingFor.text = ""

                            // The field shows the first option's name unless it is the
                            // placeholder. With [A, B] and B as the default, the text becomes "A";
                            // with [SELECT, A, B] the field stays empty and shows its hint.
                            if (lookingForOptions.first()?.name != Constants.SELECT) {
                                binding.tvLookingFor.text = lookingForOptions.first()?.name
                            }

                        }

                        // Builds offeringOptions the same way as the looking-for branch, but
                        // leaves tvOffering's text unchanged.
                        Constants.OFFERING -> {

                            var hasDefault = false

                            val mappedData = dataItem?.items!!.map { item ->
                                val isDefault = item?.categoryName == Constants.DEFAULT_VALUE
                                if (isDefault) hasDefault = true

                                Gender(
                                    name = item?.itemName,
                                    isChecked = isDefault
                                )
                            }

                            // Prepare list
                            offeringOptions.clear()
                            // The placeholder is added only when no item is marked DEFAULT_VALUE,
                            // as in the looking-for branch.
                            if (!hasDefault) {
                                offeringOptions.add(Gender(name = Constants.SELECT, false))
                            }
                            offeringOptions.addAll(mappedData)
                        }
                    }
                    }

                    // Runs once per successful list response, after every category is processed.
                    // Because of this ordering, profileResponse can only be set after the option
                    // lists exist.
                    viewModel.fetchProfileSettings(request)
                }

                is Resource.Loading -> {
                    Loader.show()
                }

                is Resource.DataError -> {
                    // getContentIfNotHandled hands each error event out only once, so an event
                    // delivered again does not repeat the failure handling.
                    response.errorLiveData.observe(viewLifecycleOwner) { event ->
                        event.getContentIfNotHandled()?.let { error ->
                            Loader.hideOnFailure(error)
                        }
                    }
                }

                is Resource.OnFailure -> {
                    response.error?.getContentIfNotHandled()?.let { error ->
                        Loader.hideOnFailure(error)
                    }
                }
            }
        }


        viewModel.profileSettingResponse.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Success -> {
                    Loader.hide()
                    // The pickers and Next use this stored response from now on. A later success,
                    // for example through handleUserProfileFields, replaces it along with any
                    // selections made in the dialogs.
                    profileResponse = response.data

                }

                is Resource.Loading -> {
                    Loader.show()
                }

                is Resource.DataError -> {
                    response.errorLiveData.observe(viewLifecycleOwner) { event ->
                        event.getContentIfNotHandled()?.let { error ->
                            Loader.hideOnFailure(error)
                        }
                    }
                }

                is Resource.OnFailure -> {
                    response.error?.getContentIfNotHandled()?.let { error ->
                        Loader.hideOnFailure(error)
                    }
                }
            }
        }

        viewModel.profileUpdateResponse.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Success -> {
                    Loader.hide()
                    // Reached only after updateProfile from the Next button succeeds.
                    goForward(CommunitiesFragment())

                }

                is Resource.Loading -> {
                    Loader.show()
                }

                is Resource.DataError -> {
                    response.errorLiveData.observe(viewLifecycleOwner) { event ->
                        event.getContentIfNotHandled()?.let { error ->
                            Loader.hideOnFailure(error)
                        }
                    }
                }

                is Resource.OnFailure -> {
                    response.error?.getContentIfNotHandled()?.let { error ->
                        Loader.hideOnFailure(error)
                    }
                }
            }
        }
    }

    private fun showLookingForDropDown() {
        // The field's current text. In single-select mode it decides which option is pre-checked;
        // it is also passed to the dialog.
        val currentSelected = "${binding.tvLookingFor.text}"

        val itemList = ArrayList<Gender>()
        var selectedCount = 0

        // Only an explicit true flag gives multi-select. A null profileResponse or settings falls
        // through to the single-select branch.
        if (profileResponse?.settings?.isLknMul == true) {

            lookingForOptions.forEach { item ->

                val isSelected = profileResponse?.lookingfor?.singleOrNull { it == item?.name }

                if (isSelected != null) {
                    // Counts the options that are already saved; the count goes to the dialog as
                    // selectionCount.
                    selectedCount++
                    itemList.add(Gender(name = item?.name, isChecked = true))
                } else {
                    itemList.add(Gender(name = item?.name, isChecked = false))
                }
            }

        } else {
            // Normal single-select logic
            lookingForOptions.forEach {
                // An option is checked only when its name equals the field text exactly. The
                // SELECT placeholder is never checked while the field is empty.
                itemList.add(
                    Gender(
                        name = it?.name,
                        isChecked = (currentSelected == it?.name)
                    )
                )
            }
        }

        // isMultiSelect passes the nullable flag unchanged, so the dialog receives null when
        // settings have not loaded.
        val dialog = OptionPickerDialog.newInstance(
            title = getString(R.string.LOOKING_FOR),
            options = itemList,
            currentSelectedItem = currentSelected,
            isMultiSelect = profileResponse?.settings?.isLknMul,
            selectionCount = selectedCount
        )

        // The cast assumes the fragment is attached to a FragmentActivity; the dialog is shown
        // with its own TAG.
        dialog.show(
            (activity as FragmentActivity).supportFragmentManager,
            OptionPickerDialog.TAG
        )

        // A String choice in multi-select mode toggles that value in the saved list. Any other
        // case, including a non-String choice, replaces the list with the choice's toString.
        dialog.callback = SelectionCallback { selectedItem ->

            if (selectedItem is String && profileResponse?.settings?.isLknMul == true) {

                //Multi-select mode

                val existing = profileResponse?.lookingfor?.singleOrNull { it == selectedItem }

                // isNullOrEmpty treats a stored empty string like a missing value, so that choice
                // is added rather than removed.
                if (existing.isNullOrEmpty()) {
                    // Add item
                    profileResponse?.lookingfor?.add(selectedItem.toString())
                    // The new value was appended, so its position is size minus one. Example: [A]
                    // plus B gives [A, B] and an insert at 1; a null list gives -1 - 1 = -2, and
                    // no notification is sent.
                    val pos =
                        (profileResponse?.lookingfor?.size ?: -1) - 1
                    if (pos > -1) lookingForAdapter?.notifyItemInserted(pos)

                } else {
                    // Remove item
                    val removeIndex = profileResponse?.lookingfor?.indexOf(selectedItem.toString())?:-1
                    profileResponse?.lookingfor?.remove(selectedItem.toString())
                    if (removeIndex > -1) lookingForAdapter?.notifyItemRemoved(removeIndex)
                }

                //  Update UI count value
                if ((profileResponse?.lookingfor?.size ?: 0) > 0) {
                    // Shows a count rather than names, such as "2 Selected" after two choices.
                    binding.tvLookingFor.text =
                        "${profileResponse?.lookingfor?.size} ${requireActivity().getString(R.string.SELECTED)}"
                } else {
                    binding.tvLookingFor.text = ""
                    // The new hint has no asterisk, even when the field is required.
                    binding.tvLookingFor.hint = getString(R.string.SELECT_LOOKING_FOR)
                }

            } else {

                //  Single-select mode

                profileResponse?.lookingfor?.clear()
                // Single-select keeps exactly one saved value when profileResponse and its list
                // exist. The field text is set even when they are null, and the Next check then
                // still passes on that text.
                profileResponse?.lookingfor?.add(selectedItem.toString())
                binding.tvLookingFor.text = selectedItem.toString()
            }

            // Clears the inline error as soon as any value is saved; an empty list leaves the
            // current error in place.
            if ((profileResponse?.lookingfor?.size ?: 0) > 0) {
                binding.tvLookingForError.error = ""
            }
        }
        dialog.secondaryCallback = null
        dialog.isAlternateMode = false
    }




    /**
     * Same flow as showLookingForDropDown, applied to offeringOptions, profileResponse.offering
     * and tvOffering. The same isLknMul flag decides multi-select for both fields.
     */
    private fun showOtherOfferingDropdown() {
        val currentSelected = "${binding.tvOffering.text}"

        val itemList = ArrayList<Gender>()
        var selectedCount = 0

        if(profileResponse?.settings?.isLknMul == true) {

            offeringOptions.forEach { item ->

                // Check if this item is in profileResponse.offering
                val isSelected = profileResponse?.offering?.singleOrNull { savedValue ->
                    savedValue == item?.name
                }

                if (isSelected != null) {
                    selectedCount++
                    itemList.add(
                        Gender(
                            name = item?.name,
                            isChecked = true
                        )
                    )
                } else {
                    itemList.add(
                        Gender(
                            name = item?.name,
                            isChecked = false
                        )
                    )
                }
            }

        } else {
            offeringOptions.forEach {
                itemList.add(
                    Gender(
                        name = it?.name,
                        isChecked = (currentSelected == it?.name)
                    )
                )
            }
        }

        val dialog = OptionPickerDialog.newInstance(
            title = getString(R.string.OFFERING),
            options = itemList,
            currentSelectedItem = currentSelected,
            isMultiSelect = profileResponse?.settings?.isLknMul,
            selectionCount = selectedCount
        )

        dialog.show(
            (activity as FragmentActivity).supportFragmentManager,
            OptionPickerDialog.TAG
        )

        dialog.callback = SelectionCallback { selectedItem ->

            if (selectedItem is String && profileResponse?.settings?.isLknMul == true) {

                //  Multi-select mode
                val existing = profileResponse?.offering?.singleOrNull { it == selectedItem }

                if (existing.isNullOrEmpty()) {
                    // Add item
                    profileResponse?.offering?.add(selectedItem.toString())
                    // Same arithmetic as the looking-for add: the last position after appending,
                    // or -2 when the list is null, so no notification is sent.
                    val index = (profileResponse?.offering?.size ?: -1) - 1
                    if (index > -1)
                        offeringAdapter?.notifyItemInserted(index)

                } else {
                    // Remove item
                    val removeIndex = profileResponse?.offering?.indexOf(selectedItem.toString())?:-1
                    profileResponse?.offering?.remove(selectedItem.toString())
                    if (removeIndex > -1)
                        offeringAdapter?.notifyItemRemoved(removeIndex)
                }

                //  Update UI count value
                if ((profileResponse?.offering?.size ?: 0) > 0) {
                    binding.tvOffering.text =
                        "${profileResponse?.offering?.size} ${requireActivity().getString(R.string.SELECTED)}"
                } else {
                    binding.tvOffering.text = ""
                    // Clears the text and shows the offering hint without the required asterisk
                    // once the last offering is removed.
                    binding.tvOffering.hint = getString(R.string.SELECT_OFFERING)
                }

            } else {

                //  Single-select mode
                profileResponse?.offering?.clear()
                // Keeps only this choice, just as the looking-for single-select path does.
                profileResponse?.offering?.add(selectedItem.toString())
                binding.tvOffering.text = selectedItem.toString()
            }

            //  Clear error if valid selection exists
            if ((profileResponse?.offering?.size ?: 0) > 0) {
                binding.tvOfferingError.error = ""
            }
        }
        dialog.secondaryCallback = null
        dialog.isAlternateMode = false
    }




    /** Loads the profile's settings, which mark the options that the profile already has. */
    fun handleUserProfileFields(request: Request<UserProfileFieldsItem>) {
        // The result goes to the profileSettingResponse observer and replaces profileResponse on
        // success.
        viewModel.fetchProfileSettings(request)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnNext.id -> {

                var isLookingForValid: Boolean

                // In multi-select mode validity depends on the saved list size, not the field
                // text, which shows a count.
                if( profileResponse?.settings?.isLknMul == true)
                {
                    if (isLookingRequired){
                        val   btnlookingForSize = profileResponse?.lookingfor?.size ?: 0
                        if (btnlookingForSize == 0){
                            binding.tvLookingForError.error =getString(R.string.PLEASE_SELECT_AN_OPTION)
                            isLookingForValid  = false;
                        }else{
                            binding.tvOfferingError.error =""
                            isLookingForValid  = true;
                        }
                    } else {
                        binding.tvOfferingError.error ="";
                        isLookingForValid  = true;
                    }
                }
                else {
                    // In single-select mode, or before settings load, a required field only needs
                    // non-blank text; blank or whitespace-only text sets the error.
                    isLookingForValid =if (isLookingRequired && "${binding.tvLookingFor.text}".trim().isEmpty()) {
                        binding.tvLookingForError.error = getString(R.string.PLEASE_SELECT_AN_OPTION)
                        false;
                    } else {
                        true;
                    }
                }


                // Checked even when looking-for already failed, so one tap can show both errors at
                // once.
                var isOtherOfferingValid=false;

                if(profileResponse?.settings?.isLknMul == true){
                    if (isLookingRequired){

                     // A null offering list counts as zero, so a required field fails until
                     // something is chosen.
                     val   btnlookingoffSize = profileResponse?.offering?.size ?: 0
                        if (btnlookingoffSize == 0){
                            binding.tvOfferingError.error =getString(R.string.PLEASE_SELECT_AN_OPTION)
                            isOtherOfferingValid =false
                        }else{
                            binding.tvOfferingError.error =""
                            isOtherOfferingValid =true
                        }
                    }  else {
                        binding.tvOfferingError.error ="";
                        isOtherOfferingValid =true
                    }

                }else {
                    // Same text-based check as for looking-for, used when the flag is not true.
                    isOtherOfferingValid =if (isLookingRequired && "${binding.tvOffering.text}".trim().isEmpty()) {
                        binding.tvOfferingError.error = getString(R.string.PLEASE_SELECT_AN_OPTION)
                        false
                    } else true
                }






                // Both checks must pass before any request is built; otherwise only the error
                // texts change.
                if (isLookingForValid && isOtherOfferingValid) {
                    binding.tvOfferingError.error =""
                    // The first entry is dropped only when the flag is exactly false and the list
                    // holds more than one value. Example: [X, A] is sent as [A]; a null flag sends
                    // the list unchanged.
                    var selectedLookingFor  = if(profileResponse?.settings?.isLknMul  == false && (profileResponse?.lookingfor?.size ?: 0) > 1) {
                         profileResponse?.lookingfor?.drop(1)  // Skip the first entry
                    } else {
                        profileResponse?.lookingfor
                    }

                    // Same first-entry rule as selectedLookingFor, applied to the offering list.
                    var  selectedNetworking = if(profileResponse?.settings?.isLknMul  == false && (profileResponse?.offering?.size ?: 0) > 1) {

                         profileResponse?.offering?.drop(1)  // Skip the first entry
                    } else {
                        profileResponse?.offering
                    }


                    // Both lists must be non-null, so profile settings must have loaded before
                    // Next succeeds; otherwise no update is sent. ArrayList(...) copies, so the request
                    // does not share the profile's mutable lists.
                    if (selectedLookingFor != null && selectedNetworking != null) {
                        val request = ProfileUpdateRequest(
                            lookingfor = ArrayList(selectedLookingFor),
                            offering = ArrayList(selectedNetworking),
                        )

                        // The update result comes back through profileUpdateResponse, and its
                        // success opens CommunitiesFragment.
                        viewModel.updateProfile(Request(Payload(request)))
                    }
                }

            }

            // Opens the looking-for picker, whose options come from the last list response.
            binding.tvLookingFor.id -> {
                showLookingForDropDown()
            }

            // Opens the offering picker, built from offeringOptions in the same way.
            binding.tvOffering.id -> {
                showOtherOfferingDropdown()
            }
        }

    }

}
