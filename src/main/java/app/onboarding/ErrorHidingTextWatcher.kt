/*
 * Hides a profile field's error view as soon as its text changes, so a stale validation message
 * disappears while the user edits.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

internal class ErrorHidingTextWatcher(private val item: UserProfileFieldsItem?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Does nothing when item or its errorView is null.
        item?.errorView?.visibility = View.GONE
    }
    override fun afterTextChanged(editable: Editable?) { }
}
