/*
 * Reports the result of a looking-for update as a message on the activity's decor view. A reply
 * without an error shows the success string. A reply with an error shows that error's message.
 */
package app.onboarding

import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse

internal class UpdateResultHandler(
    private val fragment: LookingForFragment
) : Function1<CommonResponse<Any?>?, Unit> {

    override fun invoke(response: CommonResponse<Any?>?) {
        // A null response shows nothing, whereas LogoutHandler treats a null response as success.
        if (response != null) {
            if (response?.error == null) {
                MessageHelper.showMessage(
                    fragment.requireActivity(),
                    fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            } else if (response?.error != null) {
                // An error with a null message shows an empty text.
                MessageHelper.showMessage(
                    fragment.requireActivity(),
                    response?.error?.message ?: "",
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }
}
