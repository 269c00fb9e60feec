/*
 * Sets the description field's suffix to the characters left out of 1000 on each text change,
 * removing every comma from the formatted suffix; 250 typed characters leave 750.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class DescriptionCounterWatcher(private val fragment: ExhibitorCtaFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val rem = 1000 - fragment.binding.edtDescription.length()
        fragment.binding.edtDescription.setSuffix(MessageHelper.getCharCountSuffix(rem).replace(",", ""))
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
