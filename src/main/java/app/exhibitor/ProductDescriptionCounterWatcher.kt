/*
 * Shows on the product description field how many of 1000 characters remain, refreshing the suffix
 * after every change; the before and after hooks are empty.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class ProductDescriptionCounterWatcher(private val fragment: ErrorFragmentThree) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        val count = 1000 - fragment.binding.edtProductDescription.length().toInt()
        // Commas are removed from the suffix text; at 1200 characters the count is -200.
        fragment.binding.edtProductDescription.setSuffix(MessageHelper.getCharCountSuffix(count).replace(",", "", false))
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
