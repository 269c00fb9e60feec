/*
 * Handles a languages response. On success it puts the returned language list into the holder; on
 * error it shows the error message over the activity's window.
 */
package app.controls.listeners

import android.view.ViewGroup
import app.callbacks.LanguageListHolder
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages
import com.torritra.ui.activity.profile.ProfileSectionsActivity

class LanguagesResponseHandler(
    private val viewModel: LanguageListHolder,
    private val activity: ProfileSectionsActivity
) : Function1<CommonResponse<*>, Unit> {

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // The cast and the !! throw if the data is not a Languages object, or if success, data
            // or languageList is null.
            viewModel.languages = (response.success?.data as Languages?)?.languageList!!
        } else {
            // The window's decor view is cast to ViewGroup and used as the parent for the message,
            // which is passed a duration of 3000.
            MessageHelper.showMessage(
                activity,
                response.error?.message,
                (activity.window.decorView as ViewGroup),
                3000
            )
        }
    }
}
