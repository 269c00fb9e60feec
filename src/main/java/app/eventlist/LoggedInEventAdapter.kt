/*
 * Shows events as cards, each with either a logo image or a two-character date badge, plus the
 * event name. The card whose id equals selectedEventId gets an outlined background. The caller
 * fills the public events list, since nothing here calls a notify method. Each tap hands that
 * card's event to the click lambda.
 */
package app.eventlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoverHeaderBinding
import app.datetime.DateTimeUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.event_list.EventListItem

class LoggedInEventAdapter(
    private var context: Context,
    private var selectedEventId: Int,
    private val itemClickListener: (EventListItem) -> Unit
) : RecyclerView.Adapter<LoggedInEventAdapter.LoggedInEventViewHolder>() {

    /**
     * getItemCount and every bind read this list by index, so any change to it needs a matching
     * adapter notify call.
     */
    val events = arrayListOf<EventListItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoggedInEventViewHolder {
        val loggedInEventBinding = CoverHeaderBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return LoggedInEventViewHolder(
            loggedInEventBinding
        )
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: LoggedInEventViewHolder, position: Int) = with(holder.binding) {
        // set the selected bg if the event is selected

        if (events[position].id == selectedEventId) {
            // The selected card gets a drawable built from the main background and accent theme
            // colors. Other cards get null, so a recycled holder drops an earlier highlight.
            container.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                HDSThemeColorHelper.getColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                16.0f,
                1,
                HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                0
            )
        } else {
            container.background = null
        }

        // if the logo is present then show it or else show the date text
        if (events[position].logoImage != null) {
            themeImage.visibility = View.VISIBLE
            themeImage.setBackgroundColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)))
            headingText.visibility = View.GONE
            // For organiser 12 and logo a.png, the URL is imageBaseUrl followed by
            // logo/12/300/a.png.
            val imageUrl = Store.imageBaseUrl + "logo/" + events[position].organiserId + "/300/" + events[position].logoImage
            val imageContext = themeImage.context
            if (imageContext != null) {
                Glide.with(imageContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(themeImage)
            }
        } else {
            // Each branch sets visibility both ways because a recycled holder may come from the
            // other branch.
            themeImage.visibility = View.GONE
            headingText.visibility = View.VISIBLE
            // Keeps the first two characters of the formatted start time, using 0 millis when the
            // time is absent; text shorter than two characters makes substring throw.
            headingText.text = DateTimeUtils.formatOrdinalDateTime(events[position].startTimeMilli ?: 0, context).substring(0, 2)
        }

        // set the event name
        captionText.text = events[position].name


        // set the click listener
        container.setOnClickListener {
            // When tapped, reads whatever event sits at the bind-time position.
            itemClickListener.invoke(events[position])
        }
    }

    inner class LoggedInEventViewHolder(val binding: CoverHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
