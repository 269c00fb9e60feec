/*
 * Text watcher created with the onboarding activity; none of its three callbacks changes the
 * activity or the edited text.
 */
package onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class IdleTextWatcher(private val activity: OnBoardingActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val word = s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No operation needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No operation needed
    }
}
