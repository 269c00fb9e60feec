package app.quiz.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import app.click2.ClickDispatcher2
import app.contest.ContestListFragment
import app.databinding.ItemContestEntryBinding
import app.listeners.SessionClickListener
import app.torritra.listeners.ViewClickHandler
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ResponseContestItem

/**
 * The responses of a topic contest: each with its author, its text and its likes. The like icon
 * likes or unlikes it, the likes text opens its comments, the author opens their profile, and the
 * "more" icon offers to delete it.
 */
class ContestEntryAdapter(
    val activity: FragmentActivity,
    val fragment: ContestListFragment
) : RecyclerView.Adapter<ContestEntryAdapter.EntryViewHolder>() {

    /** The shown responses, in order. */
    val items: ArrayList<ResponseContestItem> = ArrayList()

    /** The contest's screen, under the name the delete action uses. */
    val contestFragment: ContestListFragment
        get() = fragment

    val context: Context
        get() = activity

    class EntryViewHolder(val binding: ItemContestEntryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder =
        EntryViewHolder(ItemContestEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        val item = items[position]
        item.position = position
        val user = item.user
        holder.binding.userName.text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        holder.binding.commentText.text = item.comment.orEmpty()
        val likes = item.likes ?: 0
        holder.binding.likesText.text = context.getString(if (likes == 1) R.string.COUNT_LIKE else R.string.COUNT_LIKES, likes.toString())
        holder.binding.likeIcon.isSelected = item.isLiked.equals("YES", true)
        holder.binding.likeIcon.setOnClickListener(ClickDispatcher(12, this, item))
        holder.binding.likesText.setOnClickListener(ClickDispatcher2(16, item, this))
        holder.binding.userName.setOnClickListener(ViewClickHandler(13, this, item))
        holder.binding.nameContainer.ivMore.setOnClickListener(SessionClickListener(this, holder, position, item, 6))
    }
}
