/*
 * Recomputes the title field's suffix as 150 minus the current length on every text change, so a
 * 30-character title shows 120 remaining.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class TitleCounterWatcher(private val fragment: ExhibitorCtaFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val rem = 150 - fragment.binding.edtTitle.length()
        fragment.binding.edtTitle.setSuffix(MessageHelper.getCharCountSuffix(rem))
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
