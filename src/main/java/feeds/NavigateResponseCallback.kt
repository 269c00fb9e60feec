/*
 * Stores a successful navigation response on the fragment. On error or after detach, the previous
 * value is kept, and FeedListCallback passes it into each new FeedAdapter.
 */
package feeds

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import kotlin.jvm.internal.Lambda

class NavigateResponseCallback(
    val fragment: EventFeedsFragment
) : Lambda<Unit>(1), (CommonResponse<NavigateCallResponse>) -> Unit {

    override fun invoke(response: CommonResponse<NavigateCallResponse>) {

        if (!fragment.isAdded || response.error != null) return

        fragment.navigateResponse = response.success?.data
    }
}
