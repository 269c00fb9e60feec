/*
 * Shows the outcome of a profile update over the activity's decor view, with 3000 as the duration
 * argument. The success string is shown when no error is set, and otherwise the error's message,
 * or an empty string; a null response shows nothing.
 */
package app.onboarding

import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse

class UpdateResultHandler2(val self: HiltFormFragmentHost) : (CommonResponse<Any?>?) -> Unit {
    override fun invoke(updateProfileResponse: CommonResponse<Any?>?) {
        if (updateProfileResponse != null && updateProfileResponse.error == null) {
            MessageHelper.showMessage(
                self.requireActivity(),
                self.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                self.requireActivity().window.decorView as ViewGroup, 3000
            )
        }
        else if(updateProfileResponse?.error != null) {
            MessageHelper.showMessage(
                self.requireActivity(),
                updateProfileResponse.error?.message ?: "",
                self.requireActivity().window.decorView as ViewGroup, 3000
            )
        }
    }
}
