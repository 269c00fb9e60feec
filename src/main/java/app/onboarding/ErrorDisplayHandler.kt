package app.onboarding

import app.datetime.MessageHelper
import com.torritra.models.error.Error

/**
 * Shows a received error to the user.
 */
class ErrorDisplayHandler(private val fragment: NotificationSettingsFragment) : Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        // A null error shows nothing. requireActivity throws if the fragment is detached.
        error?.let { MessageHelper.showError(fragment.requireActivity(), it, "") }
    }
}
