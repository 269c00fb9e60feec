package com.torritra.ui.adapters.event_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.datetime.DateTimeUtils
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.event_list.EventListItem
import com.torritra.utils.GlideHelper

/**
 * The event list's cards for the chosen [eventType]. A tap opens the event; the calendar button,
 * shown for events that have not started, adds the event to the device calendar.
 */
class AllEventsAdapter(
    private val context: Context,
    private val itemClickListener: (EventListItem, ClickType) -> Unit
) : RecyclerView.Adapter<AllEventsAdapter.EventViewHolder>() {

    enum class ClickType { NAVIGATE_TO_NEXT, ADD_EVENT_TO_CALENDER }

    /** The event list's tabs, sent as the list call's type. */
    enum class EventType { ALL, UPCOMING, ONGOING, PAST }

    var events: ArrayList<EventListItem>? = ArrayList()

    var eventType: EventType = EventType.ALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(LayoutInflater.from(context).inflate(R.layout.all_event_item, parent, false))

    override fun getItemCount(): Int = events?.size ?: 0

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = events?.get(position) ?: return
        holder.titleText.text = event.name
        holder.addressText.text = event.address
        holder.dateText.text = DateTimeUtils.formatOrdinalDate(context, event.startTimeMilli ?: 0, false) +
            " - " + DateTimeUtils.formatOrdinalDate(context, event.endTimeMilli ?: 0, true)
        val imageUrl = Store.imageBaseUrl + "banner/community_banner/" + event.organiserId + "/1036/" + event.bannerImage
        GlideHelper.loadImage(holder.bannerImage, context, imageUrl,
            GlideHelper.requestOptions(R.drawable.ic_event_list_cover, R.drawable.ic_event_list_cover))
        val upcoming = (event.startTimeMilli ?: 0) > System.currentTimeMillis()
        holder.addToCalendar.visibility = if (upcoming) View.VISIBLE else View.GONE
        holder.addToCalendar.setOnClickListener { itemClickListener(event, ClickType.ADD_EVENT_TO_CALENDER) }
        holder.itemView.setOnClickListener { itemClickListener(event, ClickType.NAVIGATE_TO_NEXT) }
    }

    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: ImageView = view.requireViewById(R.id.bannerImage)
        val titleText: TextView = view.requireViewById(R.id.titleText)
        val addressText: TextView = view.requireViewById(R.id.addressText)
        val dateText: TextView = view.requireViewById(R.id.dateText)
        val addToCalendar: TextView = view.requireViewById(R.id.addToCalendar)
    }
}
