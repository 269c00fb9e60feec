/*
 * Updates the exhibitor description field's suffix with the characters left out of 4000 after each
 * text change; only onTextChanged does any work.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class ExhibitorDescriptionCounterWatcher(private val fragment: ExhibitorCentralInfoFragment) : TextWatcher {

    override fun onTextChanged(sequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        val count = 4000 - fragment.binding.edtExhibitorDescription.length().toInt()
        // Commas are stripped from the returned suffix, so a grouped figure such as 3,880 would
        // display as 3880.
        fragment.binding.edtExhibitorDescription.setSuffix(MessageHelper.getCharCountSuffix(count).replace(",", "", false))
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
