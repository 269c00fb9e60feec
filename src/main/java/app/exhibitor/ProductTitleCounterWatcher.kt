/*
 * Keeps the product title field's suffix at the number of characters left out of 150, recomputed
 * on each text change.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class ProductTitleCounterWatcher(private val fragment: ErrorFragmentThree) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Example: a 40-character title gives 110; unlike the description watchers, commas are
        // kept.
        val count = 150 - fragment.binding.edtProductTitle.length().toInt()
        fragment.binding.edtProductTitle.setSuffix(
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
