package app.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import com.torritra.models.error.Error

/**
 * Shows a screen's failed requests: each error a view model publishes goes to MessageHelper over
 * the screen's activity, while the screen is attached. kind tags the screen for its caller (7 the
 * call-to-action form).
 */
class ErrorObserver(val kind: Int, private val target: Fragment) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        if (value == null || !target.isAdded) return
        MessageHelper.showError(target.requireActivity(), value, "")
    }
}
