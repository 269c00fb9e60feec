package screens

import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import kotlin.jvm.internal.Ref

/**
 * Measures the header that fades in on scroll, once it is laid out, into [headerHeight] (which the
 * scroll listener reads), then stops listening.
 */
class ContentLayoutListener(val activity: FeedDetailActivity, val headerHeight: Ref.IntRef) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = activity.binding ?: return
        val height = binding.headerOverlay.height
        if (height > 0) {
            headerHeight.element = height
            binding.feedContentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
