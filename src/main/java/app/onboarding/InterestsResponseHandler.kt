/*
 * Handles the industry list response for InterestsFragment by appending any returned interests to
 * allInterests and refreshing the recycler adapter. A null response or missing data adds nothing.
 * After 500 ms on the main thread, it calls updateInterest with the request captured at
 * construction.
 */
package app.onboarding

import android.os.Handler
import android.os.Looper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.UserProfileFieldsItem

internal class InterestsResponseHandler(
    private val fragment: InterestsFragment,
    private val request: Request<UserProfileFieldsItem>
) : (CommonResponse<IndustryListResponse>?) -> Unit {
    override operator fun invoke(response: CommonResponse<IndustryListResponse>?) {
        fragment.allInterests.addAll(
            response?.success?.data?.interests ?: emptyList()
        )
        fragment.requireBinding().interestsRecyclerView.adapter?.notifyDataSetChanged()
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.updateInterest(request)
        }, 500)
    }

}
