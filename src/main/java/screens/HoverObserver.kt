package screens

import androidx.lifecycle.Observer
import app.datetime.EntityHoverNavigator
import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

/** Opens what a tapped mention points at, once its details have arrived. */
class HoverObserver(val activity: FeedDetailActivity) : Observer<Pair<CommonResponse<Any>, Any>> {
    override fun onChanged(value: Pair<CommonResponse<Any>, Any>) {
        val item = value.second as? MentionTextView.MentionItem ?: return
        EntityHoverNavigator.handleEntityHoverFromSource(activity, EntityHoverResponse(item, value.first), activity.mentionSource)
    }
}
