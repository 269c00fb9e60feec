package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

/** Keeps the exhibitor name field's counter suffix at the number of characters typed. */
class NameTextWatcher(private val fragment: ExhibitorCentralInfoFragment) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        fragment.binding.edtExhibitorName.setSuffix(
            MessageHelper.getCharCountSuffix(
                fragment.binding.edtExhibitorName.length()
            )
        )
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
