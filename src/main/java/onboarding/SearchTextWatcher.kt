/*
 * After every edit, filters the activity's interests adapter by the full search text through its
 * SearchFilter; the before-change and on-change callbacks do nothing.
 */
package onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class SearchTextWatcher(private val activity: OnBoardingActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.getInterestsAdapter().SearchFilter().filter(s.toString())
    }
}
