package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAttendeeNameBinding
import app.torritra.listeners.ViewClickHandler
import com.torritra.models.profile.AttendeeItem

/**
 * A list of attendees; a tap hands the attendee to [attendeeClickListener] together with the
 * screen the list belongs to ([source]) (ViewClickHandler case 4).
 */
class AttendeeItemAdapter(
    val source: String,
    val items: ArrayList<AttendeeItem>,
    val attendeeClickListener: AttendeeClickListener
) : RecyclerView.Adapter<AttendeeItemAdapter.AttendeeItemViewHolder>() {

    interface AttendeeClickListener {
        /** [view] is the tapped view where the caller has one, else null. */
        fun onAttendeeClick(source: String, item: AttendeeItem, view: View?)
    }

    class AttendeeItemViewHolder(val binding: ItemAttendeeNameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeItemViewHolder =
        AttendeeItemViewHolder(ItemAttendeeNameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AttendeeItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvAttendeeName.text = listOfNotNull(item.firstName, item.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        holder.itemView.setOnClickListener(ViewClickHandler(4, this, item))
    }
}
