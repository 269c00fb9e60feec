/*
 * When a confirm dialog is accepted, shows the activity's progress indicator and has the profile
 * sections view model fetch sections with a new default Request; cancel does nothing.
 */
package onboarding

import app.dialog.ConfirmDialogListener
import com.torritra.models.common.Request
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel

class ProfileRefreshCallback(private val activity: OnBoardingActivity) : ConfirmDialogListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
        activity.showProgress(activity)
        (activity.profileSectionsViewModelLazy.value as ProfileSectionsViewModel).fetchProfileSections(
            Request()
        )
    }
}
