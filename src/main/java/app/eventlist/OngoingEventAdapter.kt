/*
 * Binds ongoing events into cards showing name, address, a date range and a banner image, and
 * passes a tapped card's event to the click lambda. A null events list counts as zero items. The
 * range joins two formatOrdinalDate results with a hyphen, formatting the start with false and the
 * end with true. Absent times fall back to 0 millis.
 */
package app.eventlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OngoingEventBinding
import app.datetime.DateTimeUtils
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.event_list.EventListItem
import com.torritra.utils.GlideHelper

class OngoingEventAdapter (var context : Context, val itemClickListener: (EventListItem) -> Unit) : RecyclerView.Adapter<OngoingEventAdapter.OngoingEventViewHolder>(){

    var events: ArrayList<EventListItem>? = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngoingEventViewHolder {
        val ongoingEventBinding = OngoingEventBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return OngoingEventViewHolder(ongoingEventBinding)
    }

    override fun getItemCount(): Int {
        return events?.size ?: 0
    }

    /**
     * Fields read the list through safe calls, so a missing item leaves null text. The tap handler
     * instead uses !! and throws if the item is gone.
     */
    override fun onBindViewHolder(holder: OngoingEventViewHolder, position: Int) = with(holder.binding) {
        // set event name
        titleText.text = events?.get(position)?.name
        // set event address
        addressText.text = events?.get(position)?.address
        // set event date range
        dateText.text = DateTimeUtils.formatOrdinalDate(context, events?.get(position)?.startTimeMilli ?: 0,false) + " - " + DateTimeUtils.formatOrdinalDate(context, events?.get(position)?.endTimeMilli ?: 0, true)

        // For example, organiser 7 and banner b.jpg give imageBaseUrl plus
        // banner/community_banner/7/1036/b.jpg; a null part is written as the text null.
        val imageUrl = Store.imageBaseUrl + "banner/community_banner/" + events?.get(position)?.organiserId + "/1036/" + events?.get(position)?.bannerImage
        GlideHelper.loadImage(bannerImage, bannerImage.context, imageUrl, GlideHelper.requestOptions(R.drawable.ic_event_list_cover,R.drawable.ic_event_list_cover))

        // set item click
        cardView.setOnClickListener { itemClickListener.invoke(events?.get(position)!!) }
    }


    inner class OngoingEventViewHolder  (val binding: OngoingEventBinding) : RecyclerView.ViewHolder(binding.root)

}
