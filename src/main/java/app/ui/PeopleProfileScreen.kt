package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding
import app.datetime.MessageHelper
import app.feed.listeners.ClickDispatcher
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.speakers.SpeakersItem
import com.torritra.utils.GlideHelper

/**
 * The speakers of one screen, as avatar, name and short description rows. [sourceClassName]
 * picks the list: [speakers] for the agenda, [upcomingSpeakers] for sessions, [searchSpeakers]
 * for every other source (the speaker list and search). A tap on a speaker opens their sheet
 * (SpeakerDialog); on an agenda card's strip, the card's session sheet.
 */
class PeopleProfileScreen(
    val activity: Activity,
    val context: Context,
    val searchSpeakers: List<SpeakersItem?>,
    val speakers: List<SpeakersItemDetail?>,
    val sourceClassName: String,
    val upcomingSpeakers: List<SpeakersItemDetail?>,
    val listener: TeamMemberListener?,
    val sessionName: String,
    val sessionId: Int,
    val agendaItem: AgendaItemItem?
) : RecyclerView.Adapter<PeopleProfileScreen.SpeakerViewHolder>() {

    private companion object {
        /** The agenda's speaker rows name their source by the agenda adapter's simple name. */
        const val AGENDA_SOURCE = "AgendaAdapter2"
    }

    /** What the screens hand the list with a speaker: its position, id and selection (the rows' taps go to ClickDispatcher). */
    fun interface TeamMemberListener {
        fun onTeamMemberSelected(position: Int, teamMemberId: String, isSelected: Boolean)
    }

    class SpeakerViewHolder(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class Row(val id: String, val name: String?, val description: String?, val image: String?)

    private fun rowAt(position: Int): Row? = when (sourceClassName) {
        AGENDA_SOURCE -> speakers.getOrNull(position)?.let {
            Row(it.id.toString(), it.name, it.shortDesc, it.profileImg)
        }
        SessionsAdapter::class.java.simpleName -> upcomingSpeakers.getOrNull(position)?.let {
            Row(it.id.toString(), it.name, it.shortDesc, it.profileImg)
        }
        else -> searchSpeakers.getOrNull(position)?.let {
            Row(it.speakerId.toString(), it.name, it.shortDesc, it.profileImg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder =
        SpeakerViewHolder(ProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        val binding = holder.binding
        val row = rowAt(position) ?: run {
            binding.headingOne.text = ""
            binding.captionText.text = ""
            binding.captionText.visibility = View.GONE
            GlideHelper.loadProfileImage(binding.avatarImage, binding.avatarImage.context, null, "")
            holder.itemView.setOnClickListener(null)
            return
        }
        binding.headingOne.text = row.name
        binding.captionText.text = row.description
        binding.captionText.visibility = if (row.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        GlideHelper.loadProfileImage(
            binding.avatarImage, binding.avatarImage.context, row.image,
            MessageHelper.getInitials(row.name.orEmpty())
        )
        // A tap opens the speaker's sheet, or the agenda card's session sheet (ClickDispatcher's case 8).
        holder.itemView.setOnClickListener(ClickDispatcher(8, this, holder))
    }

    override fun getItemCount(): Int = when (sourceClassName) {
        AGENDA_SOURCE -> speakers.size
        SessionsAdapter::class.java.simpleName -> upcomingSpeakers.size
        else -> searchSpeakers.size
    }
}
