package app.banners

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import java.util.TimerTask

/**
 * Shows a screen's sponsored banners: the state call's main ads for one section ("PEOPLE",
 * "LEADERBOARD", "AGENDA"…) go into the pager, which turns to the next banner every few seconds
 * on the screen's timer. With no banner for the section the pager is hidden.
 */
class SponsoredBannerManager {

    fun bind(
        owner: LifecycleOwner,
        stateCallViewModel: StateCallViewModel,
        activity: Activity,
        context: Context,
        section: String,
        pager: ViewPager,
        timer: Timer?
    ) {
        stateCallViewModel.stateCallResponse.observe(owner) { response ->
            val ads = response?.success?.data?.sponsorAdsData?.mainAd.orEmpty()
                .filter { it.eventSectionId.isNullOrEmpty() || it.eventSectionId.equals(section, ignoreCase = true) }
            if (ads.isEmpty()) {
                pager.visibility = View.GONE
                return@observe
            }
            pager.visibility = View.VISIBLE
            pager.adapter = BannerAdapter(context, ads)
            if (rotation == null && timer != null) {
                val task = object : TimerTask() {
                    override fun run() {
                        activity.runOnUiThread {
                            val count = pager.adapter?.count ?: 0
                            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
                        }
                    }
                }
                // The screen cancels its timer when it pauses; a cancelled timer takes no task.
                try {
                    timer.schedule(task, ROTATE_MS, ROTATE_MS)
                    rotation = task
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    /** The rotation scheduled on the screen's timer; one per manager. */
    private var rotation: TimerTask? = null

    /** The same as [bind]; the agenda calls it by this name. */
    fun setup(
        owner: LifecycleOwner,
        stateCallViewModel: StateCallViewModel,
        activity: Activity,
        context: Context,
        section: String,
        pager: ViewPager,
        timer: Timer?
    ) = bind(owner, stateCallViewModel, activity, context, section, pager, timer)

    private class BannerAdapter(val context: Context, val ads: List<SponsorAdsMain>) : PagerAdapter() {
        override fun getCount(): Int = ads.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(context)
            view.contentDescription = ads[position].id
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideHelper.loadImage(view, context, ads[position].image)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        private const val ROTATE_MS = 5000L
    }
}
