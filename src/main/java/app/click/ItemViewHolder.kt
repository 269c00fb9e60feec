package app.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.speakers.SpeakersItem
import com.torritra.reception.adapter.SpeakersAdapter

/**
 * A `RecyclerView.ViewHolder` used to display a single item (in this case, a profile header).
 *
 * @param context The context the holder was created with.
 * @param binding The view binding for the item layout.
 */
class ItemViewHolder(val context: Context, var binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Hands a reception speaker to the screen that shows speakers, as the session speaker it opens. */
    fun onSpeakerClick(item: SpeakersItem?) {
        if (item == null) return
        val listener = context as? SpeakersAdapter.OnSpeakerClickListener ?: return
        listener.onSpeakerClick(SpeakersItemDetail(item.speakerId, item.name, item.shortDesc, item.profileImg))
    }

    /**
     * This DEFAULT_TYPE is also 0, the same as MeetingViewHolder's, so the value alone cannot tell
     * the two holders apart.
     */
    companion object {
        val DEFAULT_TYPE: Int = 0
    }
}
