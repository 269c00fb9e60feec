/*
 * Keeps the address field's suffix showing how many of 500 characters are left, recomputed on
 * every text change; the other two watcher callbacks do nothing.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class AddressCounterWatcher(private val fragment: ExhibitorCentralInfoFragment) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Example: 120 characters typed gives 380; past 500 characters the count goes negative.
        val count = 500 - fragment.binding.edtAddress.length().toInt()
        fragment.binding.edtAddress.setSuffix(
            MessageHelper.getCharCountSuffix(
                count
            )
        )
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
