/*
 * Applies a chosen gender to a profile form field. It writes the name into the text field and the
 * field value, clears the field error, and shows or hides the free-text Other input. It then walks
 * the activity's subFields map, whose keys carry parent and option ids, to hide, show or mark
 * required the sub fields tied to this gender. The Skip control is updated as those requirements
 * change.
 */
package onboarding

import android.view.View
import app.listeners.GenderSelectListener
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class GenderSelectionListener(
    private val textField: HDSSuffixTextField,
    private val profileField: UserProfileFieldsItem?,
    private val activity: OnBoardingActivity,
    private val otherTextField: HDSSuffixTextField,
    private val otherLayout: HDSLeftIconTextInputLayout
) : GenderSelectListener {
    override fun onGenderSelected(gender: Gender?, fieldId: String?) {
        // A null gender gives the text "null" here, and that text flows into the field value.
        val genderName = "${gender?.getName()}"
        textField.setText(genderName)
        profileField?.setFieldValue(genderName)
        profileField?.getInputLayoutView()?.error = ""
        // For Other, the stored value comes from the free-text box. Every sub field under this
        // gender's parent is hidden and made optional.
        if (genderName == activity.getString(R.string.OTHER)) {
            otherTextField.visibility = View.VISIBLE
            otherLayout.visibility = View.VISIBLE
            if (otherTextField.getText().isNullOrEmpty())
                profileField?.setFieldValue("")
            else
                profileField?.setFieldValue("${otherTextField.getText()}")
            for (key in activity.subFields.keys) {
                if (key.getParentId() == gender?.getParentId() == true) {
                    val optionList = activity.subFields[key]
                    optionList?.forEach {
                        it.setSubFieldSend(false)
                        it.getSubfield()?.visibility = View.GONE
                        it.setSubFieldRequired(false)
                        OnBoardingActivity.updateSkipVisibility(activity)
                    }
                }
            }
        } else {
            otherTextField.visibility = View.GONE
            otherLayout.visibility = View.GONE
            profileField?.setFieldValue(genderName)
            for (key in activity.subFields.keys) {
                val optionList = activity.subFields[key]
                optionList?.forEach {

                    // First hides the sub fields keyed to the option id passed in as fieldId. If
                    // that id equals the chosen option, the next check shows them again in the
                    // same pass.
                    if (key.getParentId() == gender?.getParentId() && key.getOptionId() == fieldId) {
                        it.setSubFieldSend(false)
                        it.getSubfield()?.visibility = View.GONE
                        it.setSubFieldRequired(false)
                        OnBoardingActivity.updateSkipVisibility(activity)
                    }
                    if (key.getParentId() == gender?.getParentId() == true) {
                        if (key.getOptionId() == gender?.getOptionId() == true) {
                            it.setSubFieldSend(true)
                            it.getSubfield()?.visibility = View.VISIBLE
                            if (it.isRequired()
                                    ?.equals("YES", ignoreCase = true) == true
                            ) {
                                profileField?.setSubFieldRequired(true)
                                it.setSubFieldRequired(true)
                                // A required sub field blocks skipping, so Skip is hidden directly
                                // here rather than through updateSkipVisibility.
                                activity.binding.tvSkip.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }
}
