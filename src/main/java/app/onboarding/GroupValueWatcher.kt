/*
 * Keeps a profile field's group values in step with a text input: after each edit, the text is
 * written into the entry matching both itemId and teamId, or added as a new GroupValueItem when
 * none matches.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupValueWatcher(
    private val item: UserProfileFieldsItem?,
    private val itemId: String?,
    private val teamId: Int
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {

        // If item or its array is null, no entry is found and the add below also does nothing, so
        // the edit is not recorded.
        val existingItem = item?.groupValueArray?.firstOrNull { it?.id == itemId && it?.team == teamId }
        if (existingItem != null) {
            existingItem.fieldValue = editable.toString()
        } else {
            item?.groupValueArray?.add(
                GroupValueItem(itemId, teamId, editable.toString())
            )
        }
    }
}
