package app.fields

import android.view.View
import app.datetime.MessageHelper
import app.onboarding.PersonalInfoFragment
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Checks a profile form's multi-line field when the user leaves it, as ProfileFieldFocusListener
 * checks the phone number: too long, too short, or empty while required, shows the length rule
 * ([unit] is "characters" or "digits", the minimum falling back to 3 and the maximum to 10); an
 * e-mail field (fieldTypeId "9") must hold an address.
 */
class FieldFocusListener(
    private val field: UserProfileFieldsItem,
    private val input: HDSTextAreaTextField,
    private val layout: HDSLeftIconTextInputLayout,
    private val fragment: PersonalInfoFragment,
    private val unit: String
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val min = field.properties?.length?.min?.toIntOrNull() ?: 3
        val max = field.properties?.length?.max?.toIntOrNull() ?: 10
        val text = input.text.toString().trim()
        if (text.length > max || (text.isNotEmpty() && text.length < min) || (text.isEmpty() && field.isRequired() == "YES")) {
            layout.error = fragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, field.fieldName,
                MessageHelper.getCharCountSuffix(min), unit)
            fragment.hasError = true
            return
        }
        if (field.fieldTypeId == "9" && text.isNotEmpty() && !MessageHelper.isValidEmail(text)) {
            layout.error = fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
            fragment.hasError = true
            return
        }
        layout.error = ""
    }
}
