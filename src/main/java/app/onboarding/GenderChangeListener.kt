/*
 * Reacts to a gender pick by putting its name in the gender field and the profile item, hiding the
 * caption, and toggling the fragment's sub-fields. Picking the option named by the OTHER string
 * shows the free-text layout and hides every sub-field under that parent. Any other pick hides
 * that layout, hides the sub-fields of the option named by the argument, and then shows those of
 * the picked option. subFieldSend always follows the visibility that is set.
 */
package app.onboarding

import android.view.View
import app.listeners.GenderSelectListener
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.Gender

class GenderChangeListener(
    val genderField: HDSSuffixTextField,
    val profileItem: com.torritra.models.onboarding.UserProfileFieldsItem?,
    val captionView: HDSCaptionTextView,
    val fragment: PersonalInfoFragment,
    val otherLayout: HDSLeftIconTextInputLayout,
    val otherField: HDSSuffixTextField
) : GenderSelectListener {

    override fun onGenderSelected(gender: Gender?, parentId: String?) {

        genderField.setText(gender?.name.toString())
                profileItem?.fieldValue = gender?.name.toString()
                captionView.visibility = View.GONE

        // The match is against a string resource, so it depends on the gender name equalling that
        // text exactly; a null gender yields "null" and takes the else branch.
        if (gender?.name.toString() == fragment.getString(R.string.OTHER)) {
                    otherLayout.visibility = View.VISIBLE
                    // For OTHER, the stored value becomes whatever free text is already typed, or
                    // empty until the user types something.
                    if (otherField.text.isNullOrEmpty()) {
                        profileItem?.fieldValue = ""
                    } else {
                        profileItem?.fieldValue = otherField.text.toString()
                    }

                    fragment.subFields.forEach {
                        if (it.key.parentId.equals(gender?.parentId, ignoreCase = false)) {
                            fragment.subFields[it.key]?.forEach { onboardingSubFieldsTriggerItem ->
                                onboardingSubFieldsTriggerItem.subFieldSend = false
                                onboardingSubFieldsTriggerItem.subfield?.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    otherLayout.visibility = View.GONE
                    profileItem?.fieldValue = gender?.name.toString()

                    fragment.subFields.forEach {
                        // The parentId argument is compared with the key's optionId, so it names
                        // the option whose sub-fields are hidden under the same parent.
                        if (it.key.parentId == gender?.parentId && it.key.optionId == parentId) {
                            fragment.subFields[it.key]?.forEach { onboardingSubFieldsTriggerItem ->
                                onboardingSubFieldsTriggerItem.subFieldSend = false
                                onboardingSubFieldsTriggerItem.subfield?.visibility = View.GONE
                            }
                        }
                    }
                    // Runs after the hide pass, so if the argument names the picked option, its
                    // sub-fields still end up visible.
                    fragment.subFields.forEach {
                        if (it.key.parentId.equals(gender?.parentId, ignoreCase = false) &&
                            it.key.optionId.equals(gender?.optionId, ignoreCase = false)
                        ) {
                            fragment.subFields[it.key]?.forEach { onboardingSubFieldsTriggerItem ->
                                onboardingSubFieldsTriggerItem.subFieldSend = true
                                onboardingSubFieldsTriggerItem.subfield?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
    }
}
