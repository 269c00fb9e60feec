/*
 * Routes the logged-in users sheet's events to the main activity: closing dismisses
 * bottomNavBinding if it is set, and a selection shows progress, then switches to that user using
 * the shared map.
 */
package app.main

import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity
import users.LoggedInUsersSheet

class LoggedInUsersCallback(
    private val activity: MainActivity,
    private val users: HashMap<Int, LoggedInUserDetails>
) : LoggedInUsersSheet.Listener {

    override fun onClose() {
        activity.bottomNavBinding?.let {
            it.dismiss()
        }
    }

    override fun onUserSelected(person: Int) {
        activity.showProgress(activity)
        activity.switchToUser(person, users, activity)
    }
}
