/*
 * Keeps the session detail screen in step with its bottom sheet. Sliding fades the activity's
 * overlay, and state changes toggle the tab loading view, the isFirstLoad flag and the tab
 * styling. Collapsing the sheet resets each tab in the view pager to muted colours and hides any
 * visible notifier dot.
 */
package app.session.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionBottomSheetCallback(private val activity: SessionDetailActivity) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so adding 1
        // maps it onto 0..2. An offset of -0.4 gives alpha 0.6, and anything past collapsed is
        // capped at 1.
        val alpha = (slideOffset + 1).toFloat()
        if (alpha <= 1) {
            activity.binding.overlay.alpha = alpha
        } else {
            activity.binding.overlay.alpha = 1.0f
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                activity.binding.tabsLayout.loadingView.visibility = View.VISIBLE
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                // isFirstLoad is cleared on expansion and set again on collapse, so it marks a
                // sheet that has not been opened since it last closed.
                if (activity.isFirstLoad)
                    activity.isFirstLoad = false
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                activity.isFirstLoad = true
                val adapter = activity.binding.tabsLayout.viewPager.adapter
                if (adapter != null) {
                    // Loops over the adapter's page count; each tab must exist and carry a custom
                    // view with all three ids, because the !! and requireViewById throw otherwise.
                    for (i in 0..<adapter.count) {
                        val tab: TabLayout.Tab? = activity.binding.tabsLayout.tabLayout.getTabAt(i)
                        val customView = tab?.customView!!
                        val tvTabTitle = customView.requireViewById<TextView>(R.id.tvTabTitle)
                        val ivTabImage = customView.requireViewById<ImageView>(R.id.ivTabImage)
                        val viewNotifier = customView.requireViewById<View>(R.id.viewNotifier)
                        tvTabTitle.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                activity,
                                activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        )
                        ivTabImage.setColorFilter(
                            HDSThemeColorHelper.getThemeColor(
                                activity,
                                activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            )
                        )
                        if (viewNotifier.visibility == View.VISIBLE) {
                            viewNotifier.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
