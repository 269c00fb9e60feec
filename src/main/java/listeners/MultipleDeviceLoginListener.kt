package listeners

import app.meeting.scheduling.PasscodeDialogFragment
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity

/** Finishes the code login once the other devices are logged out with the passcode. */
class MultipleDeviceLoginListener(
    private val activity: LoginWithCodeActivity,
    private val response: LoginResponse
) : PasscodeDialogFragment.Listener {

    override fun onOtherDevicesLoggedOut() {
        activity.onLoginSuccess(response)
    }

    override fun onPasscodeCancelled() {
        activity.setViewsEnabled(true)
    }
}
