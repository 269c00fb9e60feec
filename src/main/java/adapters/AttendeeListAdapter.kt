package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendeeListItemBinding
import com.torritra.models.chat.Attendees

/**
 * A plain list of attendees by name; a tapped row hands its attendee's user id to [onAttendeeClick].
 * Screens opened from it name it (by its simple name) as where they came from.
 */
class AttendeeListAdapter(
    val attendees: ArrayList<Attendees>,
    val onAttendeeClick: (String) -> Unit
) : RecyclerView.Adapter<AttendeeListAdapter.AttendeeViewHolder>() {

    class AttendeeViewHolder(val binding: AttendeeListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder =
        AttendeeViewHolder(AttendeeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = attendees.size

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
        val attendee = attendees[position]
        holder.binding.nameText.text = "${attendee.firstName} ${attendee.lastName}".trim()
        holder.binding.designationText.text = attendee.designation.orEmpty()
        holder.itemView.setOnClickListener { onAttendeeClick(attendee.userId) }
    }
}
