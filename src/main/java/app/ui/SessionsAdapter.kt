package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UpcomingSessionItemBinding
import com.torritra.models.session.AgendaItemItem
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * The sessions coming next, shown in a row under the session screen: each card its title and its
 * speakers, four fifths of the screen wide so that the next card peeks in.
 */
class SessionsAdapter(
    private val sessions: List<AgendaItemItem>?,
    val activity: SessionDetailActivity,
    val context: Context,
    private val screenWidth: Int
) : RecyclerView.Adapter<SessionsAdapter.ViewHolder>() {

    class ViewHolder(val binding: UpcomingSessionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UpcomingSessionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.layoutParams = RecyclerView.LayoutParams(screenWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val session = sessions?.getOrNull(position) ?: return
        holder.binding.tvSessionTitle.text = session.title
        holder.binding.tvSessionSpeakers.text = session.speakers.orEmpty().mapNotNull { it.name }.joinToString(", ")
    }

    override fun getItemCount(): Int = sessions?.size ?: 0
}
