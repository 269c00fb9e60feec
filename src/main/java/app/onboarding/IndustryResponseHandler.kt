/*
 * Refills the looking-for fragment's option lists from an industry list reply, then hands the
 * original request to the fragment's profile field handling half a second later on the main
 * thread.
 */
package app.onboarding

import android.os.Handler
import android.os.Looper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.UserProfileFieldsItem

class IndustryResponseHandler(
    private val context: LookingForFragment,
    private val request: Request<UserProfileFieldsItem>
) : (Any?) -> Unit {

    override fun invoke(commonResponse: Any?) {
        // A reply that is not a CommonResponse throws here; a null reply leaves both lists empty.
        val response = commonResponse as CommonResponse<*>?
        context.lookingForOptions.clear()
        // Both lists are cleared before the data check, so a reply without data still leaves them
        // empty.
        context.offeringOptions.clear()

        response?.success?.data?.let { data ->
            val listResponse = data as IndustryListResponse
            listResponse.lookingFor?.forEach { industry ->
                context.lookingForOptions.add(Gender(industry?.name, false))
                // The offering list is filled from the same lookingFor entries, each as an
                // unselected option.
                context.offeringOptions.add(Gender(industry?.name, false))
            }
        }

        // The delay is posted whether or not data arrived.
        Handler(Looper.getMainLooper())
            .postDelayed({
                context.handleUserProfileFields(request)
            }, 500L)
    }
}
