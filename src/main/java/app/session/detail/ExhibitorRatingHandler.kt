/*
 * Handles the response to an exhibitor rating request. On success it reveals a caption on the
 * session detail screen and shows the server message; on failure it shows the error text built by
 * toErrorMessage.
 */
package app.session.detail

import android.view.View
import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class ExhibitorRatingHandler(private val activity: SessionDetailActivity) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // The cast throws if the success data is null or of another type, so the caption is
            // revealed only after the payload is confirmed.
            val xy: ExhibitorRatingResponse = response.success?.data as (ExhibitorRatingResponse)

            activity.binding.content.captionTextThree.visibility = View.VISIBLE

            // A missing success message is shown as an empty string.
            MessageHelper.showMessage(
                activity, response.success?.message ?: "",
                activity.window.decorView as ViewGroup, 3000
            )
        } else {
            val message = response.toErrorMessage()
            MessageHelper.showMessage(
                activity, message, activity.window.decorView as ViewGroup, 3000
            )
        }
    }

}
