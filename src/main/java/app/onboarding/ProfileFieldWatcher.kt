/*
 * Keeps a profile form field in step with its text view. While typing, it shows how many
 * characters are left when the field has a numeric maximum length. After each change, it stores
 * the text as the field's value and clears the error. It also copies the text into the fragment's
 * profile settings for the default field ids it knows.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldWatcher(
    private val profileField: UserProfileFieldsItem?,
    private val fieldView: HDSTextAreaTextField,
    private val fieldInputLayout: HDSLeftIconTextInputLayout,
    private val fragment: PersonalInfoFragment
) : TextWatcher {

    /**
     * Fixed at false, so the about branch below runs whenever the field id is 6.
     */
    private val skipAbout: Boolean = false

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The remaining character count is only shown when the field has a numeric maximum length
        if (profileField?.properties?.length?.max?.toIntOrNull() != null) {
            val maxLength = profileField?.properties?.length?.max?.toIntOrNull()
            // With a maximum of "200" and 35 characters typed, the suffix reads 165 at size 15.
            fieldView.setSuffix(
                (maxLength?.minus(s?.length ?: 0)).toString(),
                15f
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        profileField?.fieldValue = editable.toString()
        fieldInputLayout.error = ""
        // Ids 1, 2, 7 and 8 go to first name, last name, designation and organisation name; other
        // ids only update the field value, and a null profileSettings makes these writes do
        // nothing.
        when (profileField?.defaultFieldId) {
            "1" -> {
                fragment.profileSettings?.firstName = editable.toString()
            }
            "2" -> {
                fragment.profileSettings?.lastName = editable.toString()
            }
            "7" -> {
                fragment.profileSettings?.designation = editable.toString()
            }
            "8" -> {
                fragment.profileSettings?.organisationName = editable.toString()
            }
        }
        if (!skipAbout && profileField?.defaultFieldId == "6") {
            fragment.profileSettings?.about = editable.toString()
        }
    }
}
