/*
 * Keeps a profile field's stored value in step with its text input: after each edit it saves the
 * new text and hides that field's error view.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

class FieldTextWatcher(private val fieldItem: UserProfileFieldsItem) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fieldItem.fieldValue = s.toString()
        fieldItem.errorView?.visibility = View.GONE
    }
}
