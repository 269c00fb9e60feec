package screens

import androidx.lifecycle.Observer
import app.contest.ContestListFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

/** Keeps the screen's navigation settings from the navigation call's reply. */
class NavigationObserver private constructor(
    private val keep: (NavigateCallResponse?) -> Unit
) : Observer<CommonResponse<NavigateCallResponse>> {

    constructor(activity: FeedDetailActivity) : this({ activity.navigateResponse = it })

    constructor(fragment: ContestListFragment) : this({ fragment.navigateResponse = it })

    override fun onChanged(value: CommonResponse<NavigateCallResponse>) {
        value.success?.data?.let { keep(it) }
    }
}
