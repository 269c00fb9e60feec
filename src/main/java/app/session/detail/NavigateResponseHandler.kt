/*
 * Stores a successful navigate call's payload on the activity; an error response is ignored and
 * keeps the previous navigateResponse.
 */
package app.session.detail

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class NavigateResponseHandler(
    val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        when {
            response.error != null -> {
            }

            else -> {
                // A success without data throws here because of the !!.
                activity.navigateResponse = (((response.success)?.data) as
                        NavigateCallResponse?)!!
            }
        }
    }
}
