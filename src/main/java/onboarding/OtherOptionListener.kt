/*
 * Applies a chosen option to a profile form field. The text field shows the option, the field
 * error clears, and choosing the Other string reveals a free-text input.
 */
package onboarding

import android.view.View
import app.callback.SelectionCallback
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class OtherOptionListener(
    private val textField: HDSSuffixTextField,
    private val profileField: UserProfileFieldsItem?,
    private val activity: OnBoardingActivity,
    private val otherTextField: HDSSuffixTextField,
    private val otherLayout: HDSLeftIconTextInputLayout
) : SelectionCallback {
    override fun onSelected(result: Any?) {
        textField.setText(result.toString())
        profileField?.setFieldValue(result.toString())
        profileField?.getInputLayoutView()?.error = ""
        if (result.toString() == activity.getString(R.string.OTHER)) {
            otherTextField.visibility = View.VISIBLE
            otherLayout.visibility = View.VISIBLE
            // For Other, the stored value is reset to empty rather than the word itself. Any other
            // choice hides the free-text input and keeps the chosen text as the value.
            profileField?.setFieldValue("")
        } else {
            otherTextField.visibility = View.GONE
            otherLayout.visibility = View.GONE
            profileField?.setFieldValue(result.toString())
        }
    }
}
