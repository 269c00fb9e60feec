/*
 * Finishes a logout when the server reply has no error. The hosting ProfileActivity, if any, is
 * notified and its user data cleared. The socket is then disconnected and its shared reference set
 * to null, and the activity stack is closed before the login screen opens, flagged as coming from
 * logout.
 */
package app.onboarding

import android.content.Intent
import app.controls.listeners.BaseActivity
import app.socket.SocketAuth
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity

class LogoutHandler(private val fragment: SettingsGeneralFragment) : Function1<CommonResponse<Any>?, Unit> {

    override fun invoke(settingsResponse: CommonResponse<Any>?) {
        // A null response also passes this check, because only a non-null error stops the logout.
        if (settingsResponse?.error == null) {
            if (fragment.activity is ProfileActivity) {
                (fragment.activity as ProfileActivity).onLogoutSuccess()
                (fragment.activity as ProfileActivity).clearUserData()
            }
            (fragment.requireActivity() as BaseActivity<*>).socketViewModel.disconnect()
            SocketAuth.socket = null
            fragment.requireActivity().finishAffinity()
            val i = Intent(fragment.requireActivity(), LoginActivity::class.java)
            i.putExtra("IS_FROM_LOGOUT", true)
            fragment.requireActivity().startActivity(i)
        }
    }
}
