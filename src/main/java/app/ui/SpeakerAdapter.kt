package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher2
import app.meeting.scheduling.SpeakerSourceFragment
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.speakers.SpeakersItem

/**
 * Speakers by name. Shown in [SpeakerSourceFragment] (the [source]) the rows are [speakers];
 * anywhere else they are a session's [details]. [parentType] names the screen around the list,
 * for analytics. A tapped speaker opens their profile sheet.
 */
class SpeakerAdapter(
    val activity: Activity,
    val source: String,
    val parentType: String,
    val speakers: List<SpeakersItem?> = emptyList(),
    val details: List<SpeakersItemDetail?> = emptyList()
) : RecyclerView.Adapter<SpeakerAdapter.SpeakerViewHolder>() {

    class SpeakerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById<TextView>(android.R.id.text1)
    }

    private val fromSpeakers: Boolean
        get() = source == SpeakerSourceFragment::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder =
        SpeakerViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun getItemCount(): Int = if (fromSpeakers) speakers.size else details.size

    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        holder.name.text = (if (fromSpeakers) speakers[position]?.name else details[position]?.name).orEmpty()
        holder.itemView.setOnClickListener(ClickDispatcher2(13, this, holder))
    }
}
