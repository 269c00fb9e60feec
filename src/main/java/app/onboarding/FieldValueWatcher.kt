/*
 * Text watcher that writes the edited text into the bound profile field's value after every
 * change; the other two callbacks do nothing, and a null item is ignored.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher

class FieldValueWatcher(
    val profileItem: com.torritra.models.onboarding.UserProfileFieldsItem?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (profileItem != null) {
            profileItem.fieldValue = s.toString()
        }
    }
}
