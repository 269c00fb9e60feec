/*
 * Copies the edited text of a gender field into the profile field after every change, as a single
 * value or as a list.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

internal class GenderFieldWatcher(
    private val singleSelect: Boolean,
    private val profileField: UserProfileFieldsItem?,
    private val genderOptions: ArrayList<Gender>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        // In single-select mode the whole text becomes fieldValue. Otherwise the names of the
        // selected options are collected into fieldValueArray.
        if (singleSelect) {
            profileField?.fieldValue = editable.toString()
        } else {
            val selectedGenders = arrayListOf<String>()
            for (gender in genderOptions) {
                if (gender.isSelected) {
                    // A null name is stored as an empty string, so there is one entry per selected
                    // option.
                    selectedGenders.add(gender.name ?: "")
                }
            }
            // The typed text takes the place of the last selected option
            if (selectedGenders.size > 0) selectedGenders[selectedGenders.size - 1] = editable.toString()
            // For example, options A and B selected with text X gives [A, X]; with none selected,
            // an empty list is stored.
            profileField?.fieldValueArray = selectedGenders
        }
    }
}
