/*
 * Keeps the previous and next controls of an event pager in step with the selected page. It
 * reaches the views each time through the activity's binding, cast to AboutEventBinding. Only
 * onPageSelected does any work, and both scroll callbacks are left empty.
 */
package app.controls.listeners

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.torritra.models.statecall.EventDataItem
import com.torritra.ui.activity.AboutEventActivity
import app.databinding.AboutEventBinding

class AboutEventPageListener(val activity: AboutEventActivity, val eventDataItems: List<EventDataItem>?) : ViewPager.OnPageChangeListener

{
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    // Hides the previous control on the first page and the next control on the last page.
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                (activity.getBinding() as AboutEventBinding).nextView.visibility = View.VISIBLE
                (activity.getBinding() as AboutEventBinding).previousView.visibility = View.GONE
            }

            // Matches the last index, so with 4 items position 3 hides next. Branches are tried in
            // order, so position 0 is caught above first. If eventDataItems is null, this value is
            // null and never equals a position, so every other page falls to else.
            eventDataItems?.size?.minus(1) -> {
                (activity.getBinding() as AboutEventBinding).nextView.visibility = View.GONE
                (activity.getBinding() as AboutEventBinding).previousView.visibility = View.VISIBLE
            }

            else -> {
                (activity.getBinding() as AboutEventBinding).nextView.visibility = View.VISIBLE
                (activity.getBinding() as AboutEventBinding).previousView.visibility = View.VISIBLE
            }
        }
    }


}
