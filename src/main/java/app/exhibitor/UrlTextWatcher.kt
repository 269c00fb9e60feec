/*
 * Shows tvButtonError while the field holds text that is not a web URL and hides it otherwise,
 * checked after every edit.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import app.extensions.hide
import app.extensions.show
import java.util.Locale

class UrlTextWatcher(private val fragment: ErrorFragmentThree) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // Empty text counts as valid; example.com passes, while "not a link" shows the error.
        // Lowercasing with Locale.ROOT avoids locale-specific case rules.
        if (editable.toString().isNotEmpty() && !Patterns.WEB_URL
                .matcher(editable.toString().lowercase(Locale.ROOT)).matches()
        )
            fragment.binding.tvButtonError.show()
        else
            fragment.binding.tvButtonError.hide()
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }
}
