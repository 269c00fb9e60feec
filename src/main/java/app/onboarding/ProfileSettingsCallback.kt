/*
 * Handles the reply to a profile settings request for the personal info fragment and builds its
 * editable profile form. On success it shows the content and sets up the industry section from
 * stored preferences. It then stores the reply on the fragment, loads the profile picture, fills
 * the industry input, matches the saved country against a bundled JSON list and groups sub-fields.
 * Finally it adds one view per visible top-level field, chosen by field type, and wires the phone
 * row. It writes shared fragment state (profileSettings, industryLabel, industryAdapter,
 * selectedCountryState, subFields) that other fragment members read. It touches views and calls
 * requireContext and requireActivity, so it must run on the main thread while the fragment is
 * attached.
 */
package app.onboarding

import android.text.InputFilter
import android.text.InputType
import android.view.View
import app.controls.listeners.BaseActivity
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.fields.FieldFocusListener
import app.outline.createContainer
import app.outline.createLeftIconLayout
import app.outline.createTextArea
import app.ui.MultiSelectAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.utils.GlideHelper
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function object that is passed a CommonResponse; it keeps only the fragment, and
 * all state it builds is written back onto that fragment.
 */
internal class ProfileSettingsCallback(private val profileFragment: PersonalInfoFragment) :
  Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
  /**
   * Runs once per reply: success builds the form, error only reports the message, and both first
   * hide the loader.
   */
  override fun invoke(response: CommonResponse<*>) {
    // Only a BaseActivity host has a loader to hide; any other host skips this step.
    if (profileFragment.activity is BaseActivity<*>) {
      (profileFragment.activity as BaseActivity<*>).hideLoader()
    }
    // A reply with no error counts as success even when its data is null; the content is then
    // shown but no fields are built.
    if (response.error == null) {
      profileFragment.binding.content.visibility = View.VISIBLE
      // A missing key defaults to showing industries. If the preferences instance is null, the
      // result is null, and the check below treats that as hidden.
      val isShowIndustry = AppPreferences.getInstance(profileFragment.requireContext())
        ?.getBoolean("IS_SHOW_INDUSTRIES", true)
      // Defaults to YES; below it is compared ignoring case, so yes or Yes also mark the field
      // required.
      val isIndustryRequired =
        AppPreferences.getInstance(profileFragment.requireContext())
          ?.getString("IS_INDUSTRIES_REQUIRED", "YES")
      // Only a true value shows the section; false or null hides it.
      if (isShowIndustry == true) {
        profileFragment.binding.industryLayout.visibility = View.VISIBLE
        if (profileFragment.activity is BaseActivity<*>) {
          // Calling toString on the nullable lookup means a null preferences instance turns the
          // label into the text null, not the string resource.
          profileFragment.industryLabel =
            AppPreferences.getInstance(profileFragment.activity as BaseActivity<*>)
              ?.getString("INDUSTRY_LABEL", profileFragment.getString(R.string.INDUSTRY))
              .toString()
          profileFragment.binding.industryInput.hint = profileFragment.industryLabel
          // A required industry gets an asterisk; for example, the label Industry becomes
          // Industry*.
          if (!isIndustryRequired.isNullOrEmpty() && isIndustryRequired.equals(
              "YES", true
            )
          ) {
            profileFragment.binding.industryTitle.text = "${profileFragment.industryLabel}*"
          } else {
            profileFragment.binding.industryTitle.text = profileFragment.industryLabel.toString()
          }
        }
      } else {
        profileFragment.binding.industryLayout.visibility = View.GONE
      }

      // The data must be a ProfileSettingResponse or null; any other type makes this cast throw.
      // The field and view setup below runs only when it is non-null.
      profileFragment.profileSettings = response.success?.data as ProfileSettingResponse?
      if (profileFragment.profileSettings != null) {
        profileFragment.initProfileViews()
        profileFragment.refreshProfile()

        // When there is no first name, an empty string is passed so that initials are built from
        // nothing rather than from null.
        GlideHelper.loadImage(
          profileFragment.binding.imgProfile,
          profileFragment.binding.imgProfile.context, profileFragment.profileSettings?.profilePictures?.thumb,
          MessageHelper.getInitials(profileFragment.profileSettings?.firstName ?: "")
        )
        // The multi-select flag switches between a chip list in the recycler and a single text
        // value in industryInput.
        if (profileFragment.profileSettings?.settings?.isIndMul() != null && profileFragment.profileSettings?.settings?.isIndMul() == true) {
          // The industry list is cast to ArrayList, so a list of another implementation would fail
          // here. A null list becomes an empty adapter.
          profileFragment.industryAdapter = MultiSelectAdapter(
            profileFragment.requireActivity(),
            (profileFragment.profileSettings?.industry ?: ArrayList<String>()) as ArrayList<String>, profileFragment.updateSelectedCount
          )
          // Flexbox constant 0 stands for row direction and start alignment here, so the chips
          // wrap left to right like text.
          val flexboxLayoutManager = FlexboxLayoutManager(profileFragment.requireActivity())
          flexboxLayoutManager.setFlexDirection(0)
          flexboxLayoutManager.setJustifyContent(0)
          flexboxLayoutManager.setAlignItems(0)
          profileFragment.binding.customFieldsRecycler.layoutManager = flexboxLayoutManager
          profileFragment.binding.customFieldsRecycler.adapter = profileFragment.industryAdapter
        } else {
          // Single-select mode shows only the first saved industry; an empty or null list leaves
          // the input unchanged.
          if ((profileFragment.profileSettings?.industry?.size ?: 0) > 0) profileFragment.binding.industryInput.setText(
            profileFragment.profileSettings?.industry?.get(0) ?: ""
          )
        }

        // The asset is read in full on every successful reply, and use closes the reader even if
        // reading fails.
        val json: String =
          profileFragment.requireActivity().application.assets.open("country_state_name.json")
            .bufferedReader(Charsets.UTF_8).use { it.readText() }
        val gson = Gson()
        val countryState: CountryState? = gson.fromJson(json, CountryState::class.java)
        // The country is matched only when the bundled list has entries and the profile has a
        // country. Otherwise selectedCountryState keeps whatever value it had before.
        if (countryState != null && countryState.countryState != null && countryState.countryState.isNotEmpty() && !profileFragment.profileSettings?.country.isNullOrEmpty()) {
          // singleOrNull gives null both when no name matches and when two or more names match
          // ignoring case, so a duplicated country name leaves no selection.
          profileFragment.selectedCountryState =
            countryState.countryState.singleOrNull { it.countryName != null && it.countryName.isNotEmpty() && (it.countryName).equals(profileFragment.profileSettings?.country, true) }
        }
        if ((profileFragment.profileSettings?.userProfileFields != null && profileFragment.profileSettings?.userProfileFields!!.isNotEmpty())) {
          // The field whose defaultFieldId is 9 decides organisation visibility. A missing or
          // duplicated one yields null, which counts as hidden.
          val profileOrganisationItem =
            profileFragment.profileSettings?.userProfileFields?.singleOrNull { it?.defaultFieldId == "9" }
          // This flag is only read by the radio branch, where it gates the field whose
          // defaultFieldId is 10.
          val isShowOrganization =
            if (profileOrganisationItem != null) profileOrganisationItem.isShow().equals(
              OnBoardingActivity.valueMatch.YES.toString(), true
            ) else false
          // Group sub-fields under the key of their parent field and option
          for (item in profileFragment.profileSettings?.userProfileFields!!) {
            // Only fields with an optionId are grouped. A field whose parent is null is skipped by
            // continue even if it has an option.
            if (!item?.optionId.isNullOrEmpty()) {
              val optionId = item!!.optionId ?: continue
              val parent = item.parent ?: continue
              var added = false
              // Keys are scanned linearly by parentId and optionId instead of looked up, so two
              // fields with parent 12 and option 3 end up in one list. subFields is not cleared
              // here, so entries from earlier replies remain.
              for (parentItem in profileFragment.subFields.keys) {
                if (parentItem.parentId == parent && parentItem.optionId == optionId) {
                  profileFragment.subFields[parentItem]?.add(item)
                  added = true
                  break
                }
              }
              // The first field for a new parent and option pair creates the key together with a
              // one-item list.
              if (!added) {
                profileFragment.subFields[CustomKey(optionId, parent)] = mutableListOf(item)
              }
            }
          }

          // This second pass renders only fields with no parent; child fields are only grouped
          // above and get no view in this loop.
          for (i in profileFragment.profileSettings?.userProfileFields!!.indices) {
            // A null or empty parent marks a top-level field, and the following check keeps only
            // those with isShow YES, ignoring case.
            if (profileFragment.profileSettings?.userProfileFields!![i]?.parent.isNullOrEmpty()) {
              if (profileFragment.profileSettings?.userProfileFields!![i]?.isShow().equals(
                  OnBoardingActivity.valueMatch.YES.toString(), true
                )
              ) {
                if (profileFragment.profileSettings?.userProfileFields!![i]?.isShow().equals(
                    OnBoardingActivity.valueMatch.YES.toString(), true
                  )
                ) {
                  // Default fields go into defaultFieldsLayout and all others into
                  // customFieldsLayout. The spinner and search branches below do not receive this
                  // layout.
                  val parent = if (profileFragment.profileSettings?.userProfileFields!![i]?.isDefault().equals(
                      OnBoardingActivity.valueMatch.YES.toString(), true
                    )
                  ) {
                    profileFragment.binding.defaultFieldsLayout
                  } else {
                    profileFragment.binding.customFieldsLayout
                  }
                  when {
                    // Field types are compared case-sensitively, and a null fieldTypeId matches no
                    // branch. Types not listed here, such as 7, get no view.
                    profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                      "1",
                      false
                    ) -> {
                      // Picks an icon by defaultFieldId: 1 or 2 give ic_smily, 7 gives
                      // ic_postcard, 8 gives ic_organization, and any other id gives no icon.
                      val isAge =
                        if (profileFragment.profileSettings?.userProfileFields!![i]?.defaultFieldId != "1") if (profileFragment.profileSettings?.userProfileFields!![i]?.defaultFieldId != "2") if (profileFragment.profileSettings?.userProfileFields!![i]?.defaultFieldId != "7") if (profileFragment.profileSettings?.userProfileFields!![i]?.defaultFieldId == "8") R.drawable.ic_organization else null else R.drawable.ic_postcard else R.drawable.ic_smily else R.drawable.ic_smily
                      profileFragment.addPickerField(
                        profileFragment.profileSettings?.userProfileFields!![i]!!,
                        isAge,

                        null,
                        1,
                        true,
                        parent
                      )
                    }

                    // Type 2 is free text: a text area inside a left-icon layout, wrapped in a
                    // container that is added to the chosen parent layout.
                    profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                      "2",
                      false
                    ) -> {
                      val label =
                        profileFragment.getFieldLabel(profileFragment.profileSettings?.userProfileFields!![i]!!)
                      // The text area starts with the saved value, or an empty string when that
                      // value is null.
                      val editTextField = profileFragment.requireActivity().createTextArea(
                        profileFragment.profileSettings?.userProfileFields!![i]?.fieldValue?.toString() ?: "", label
                      )
                      // The max length must parse as an integer; a value such as abc becomes 0,
                      // and a zero-length filter accepts no typing.
                      if (profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length != null) {
                        editTextField.filters =
                          arrayOf<InputFilter>(
                            InputFilter.LengthFilter(
                              profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length?.max?.toIntOrNull()
                                ?: 0
                            )
                          )
                        // The suffix shows the characters left: a max of 50 with a 12-character
                        // value shows 38. It is drawn at size 15f.
                        editTextField.setSuffix(
                          profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length?.max?.toIntOrNull()
                            ?.minus(
                              profileFragment.profileSettings?.userProfileFields!![i]?.fieldValue?.length?.toInt()
                                ?: 0
                            ).toString(), 15f
                        )
                      }

                      val editTextInputLayout =
                        profileFragment.requireActivity()
                          .createLeftIconLayout(label, null, null)
                      editTextInputLayout.addView(editTextField)
                      // The numeric keyboard is used only when isNumber is exactly 1; any other
                      // value keeps the default text input.
                      if (profileFragment.profileSettings?.userProfileFields!![i]?.properties != null && profileFragment.profileSettings?.userProfileFields!![i]?.properties?.isNumber() != null && profileFragment.profileSettings?.userProfileFields!![i]?.properties?.isNumber()
                          .isNullOrEmpty().not() && profileFragment.profileSettings?.userProfileFields!![i]?.properties?.isNumber() == "1"
                      ) editTextField.inputType =
                        InputType.TYPE_CLASS_NUMBER
                      val container =
                        profileFragment.requireContext().createContainer()
                      container.addView(editTextInputLayout)
                      parent.addView(container)

                      // The field object keeps references to its layout and container so that
                      // other code can later reach these views through it.
                      profileFragment.profileSettings?.userProfileFields?.get(i)!!
                        .setInputLayoutView(editTextInputLayout)
                      profileFragment.profileSettings?.userProfileFields?.get(i)!!
                        .setSubfield(container)
                      container.visibility = View.VISIBLE
                      // When max is present, this replaces the filter and suffix set above, using
                      // a 20f suffix and drawable padding of 10.
                      profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length?.max?.let {
                        editTextField.filters =
                          arrayOf<InputFilter>(InputFilter.LengthFilter(it.toIntOrNull() ?: 0))
                        editTextField.compoundDrawablePadding = 10
                        editTextField.setSuffix(
                          (it.toIntOrNull() ?: 0)
                            .minus(profileFragment.profileSettings?.userProfileFields!![i]?.fieldValue?.length?.toInt() ?: 0)
                            .toString(), 20f
                        )
                      }
                      // The text watcher is added after this call, so filling in the saved value
                      // does not reach ProfileFieldWatcher.
                      editTextField.setText(profileFragment.profileSettings?.userProfileFields!![i]?.fieldValue?.toString() ?: "")
                      if (profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                          "3",
                          false
                        )
                      ) {
                        editTextField.isFocusableInTouchMode = false
                        editTextField.isClickable = true
                        editTextField.setOnClickListener(
                          DatePickerClickListener(
                            profileFragment,
                            editTextField,
                            profileFragment.profileSettings?.userProfileFields?.get(i)!!,
                            editTextInputLayout
                          )
                        )
                      }
                      // From here on, every edit goes through ProfileFieldWatcher together with
                      // the field, its view and the fragment.
                      editTextField.addTextChangedListener(
                        ProfileFieldWatcher(
                          profileFragment.profileSettings?.userProfileFields!![i]!!,
                          editTextField,
                          editTextInputLayout,
                          profileFragment
                        )
                      )
                      // A focus listener is attached only when length rules exist. Its hint word
                      // is DIGITS for numeric fields and CHARACTERS otherwise.
                      if (profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length != null) {
                        var hint = ""
                        hint =
                          if (profileFragment.profileSettings?.userProfileFields!![i]?.properties?.isNumber().equals(
                              "1",
                              false
                            )
                          ) profileFragment.getString(R.string.DIGITS) else profileFragment.getString(
                            R.string.CHARACTERS
                          )
                        if (profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length?.min != null) profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length?.min?.toIntOrNull()
                        if (profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length?.max != null) profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length?.max?.toIntOrNull()
                        editTextField.onFocusChangeListener = FieldFocusListener(
                          profileFragment.profileSettings?.userProfileFields!![i]!!,
                          editTextField,
                          editTextInputLayout, profileFragment, hint
                        )
                      }
                    }

                    // Type 3 is a date picker: it has no left icon, uses ic_calendar, and is added
                    // to the chosen parent layout.
                    profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                      "3",
                      false
                    ) -> {
                      profileFragment.addPickerField(
                        profileFragment.profileSettings?.userProfileFields!![i]!!,
                       null,
                        R.drawable.ic_calendar,
                        4,
                       false,
                        parent
                      )
                    }

                    // Types 6 and 5 both become checkbox fields; they differ only in the third
                    // argument, true here and false for type 5.
                    profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                      "6",
                      false
                    ) -> {
                      profileFragment.addCheckboxField(
                        parent,
                        profileFragment.profileSettings?.userProfileFields!![i]!!,
                        true,
                        false
                      )
                    }

                    profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                      "5",
                      false
                    ) -> {
                      profileFragment.addCheckboxField(
                        parent,
                        profileFragment.profileSettings?.userProfileFields!![i]!!,
                        false,
                        false
                      )
                    }

                    // Type 4 is a radio field, and isChild holds whether the field is a default
                    // field.
                    profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                      "4",
                      false
                    ) -> {
                      val isChild = profileFragment.profileSettings?.userProfileFields!![i]?.isDefault().equals(
                        OnBoardingActivity.valueMatch.YES.toString(), true
                      )
                      // The radio field with defaultFieldId 10 is added only when the organisation
                      // field (id 9) is shown; all other radio fields are always added.
                      if (profileFragment.profileSettings?.userProfileFields!![i]?.defaultFieldId.equals(
                          "10", false
                        )
                      ) {
                        if (isShowOrganization) {
                          profileFragment.addRadioField(
                            parent,
                            profileFragment.profileSettings?.userProfileFields!![i]!!,
                            isChild,
                            false
                          )
                        }
                      } else {
                        profileFragment.addRadioField(
                          parent,
                          profileFragment.profileSettings?.userProfileFields!![i]!!,
                          isChild,
                          false
                        )
                      }
                    }

                    // Types 8 and 11 are added without a parent layout, so default or custom
                    // placement does not apply to them.
                    profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                      "8",
                      false
                    ) -> {
                      profileFragment.addSpinnerField(
                        profileFragment.profileSettings?.userProfileFields!![i]!!,
                        false
                      )
                    }

                    profileFragment.profileSettings?.userProfileFields?.get(i)?.fieldTypeId.equals(
                      "11",
                      false
                    ) -> {
                      profileFragment.addSearchField(
                        profileFragment.profileSettings?.userProfileFields!![i]!!,
                        false
                      )
                    }
                  }
                  // Phone number field with its country code
                  if (profileFragment.profileSettings?.userProfileFields!![i]?.defaultFieldId == "4") {
                    // Reached only for fields already filtered as shown, so the phone row's label
                    // and edit icon become visible here.
                    if (profileFragment.profileSettings?.userProfileFields!![i]?.isShow().equals(
                        OnBoardingActivity.valueMatch.YES.toString(), true
                      )
                    ) {
                      // The fragment itself is the click listener, so its onClick has to handle
                      // taps on the phone code.
                      profileFragment.binding.fieldLabel.visibility = View.VISIBLE
                      profileFragment.binding.editIcon.visibility = View.VISIBLE

                      profileFragment.binding.phoneCode.setOnClickListener(profileFragment)
                    } else {
                      profileFragment.binding.editIcon.visibility = View.GONE
                      profileFragment.binding.fieldLabel.visibility = View.GONE
                    }
                    val label =
                      profileFragment.getFieldLabel(profileFragment.profileSettings?.userProfileFields!![i]!!)
                    profileFragment.binding.fieldLabel.text = label

                    // The shared tvError view becomes this field's error view, and its text is
                    // preset from the resolved label.
                    profileFragment.profileSettings?.userProfileFields?.get(i)
                      ?.setErrorView(profileFragment.binding.tvError)
                    profileFragment.profileSettings?.userProfileFields?.get(i)?.errorView?.text =
                      profileFragment.getString(
                        R.string.EDIT_PROFILE_ERROR_PREFIX,
                        label
                      )
                    // This replaces the label set above with the raw field name; the label from
                    // getFieldLabel remains only in the error text.
                    profileFragment.binding.fieldLabel.text =
                      profileFragment.profileSettings?.userProfileFields!![i]?.fieldName
                    // The country code comes from the profile settings, not from the phone field
                    // itself.
                    profileFragment.binding.phoneCode.text =
                      profileFragment.profileSettings?.phoneCode
                    profileFragment.binding.edtPhone.setText(
                      profileFragment.profileSettings?.userProfileFields!![i]?.fieldValue
                    )
                    // The watcher is added after setText, so the initial value is not reported to
                    // FieldTextWatcher.
                    profileFragment.binding.edtPhone.addTextChangedListener(
                      FieldTextWatcher(profileFragment.profileSettings?.userProfileFields!![i]!!)
                    )
                    // As with text fields, focus handling is attached only when length rules
                    // exist, with a hint word that depends on isNumber.
                    if (profileFragment.profileSettings?.userProfileFields!![i]?.properties?.length != null) {
                      var hint = ""
                      hint =
                        if (profileFragment.profileSettings?.userProfileFields!![i]?.properties?.isNumber().equals(
                            "1",
                            false
                          )
                        ) profileFragment.getString(R.string.DIGITS) else profileFragment.getString(
                          R.string.CHARACTERS
                        )
                      profileFragment.binding.edtPhone.onFocusChangeListener =
                        ProfileFieldFocusListener(
                          profileFragment.profileSettings?.userProfileFields!![i]!!,
                          profileFragment, runtime.MutableRef<Any>(hint)
                        , label)
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else {
      // On error the content visibility is left unchanged, and the error is shown with an empty
      // third argument.
      response.error?.let {
        MessageHelper.showError(
          profileFragment.requireActivity(),
          it, ""
        )
      }
    }
  }
}
