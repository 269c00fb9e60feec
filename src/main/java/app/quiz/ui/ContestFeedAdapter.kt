package app.quiz.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestListFragment
import app.databinding.ContestImageBinding
import app.databinding.ContestVideoBinding
import app.datetime.AppPreferences
import app.listeners.SessionClickListener
import app.meeting.scheduling.ActionSheetFragment
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import java.io.File
import oc.KeyboardUtils

/**
 * The entries of a contest, shown in [contestFragment]: a video entry or a picture entry each,
 * with its author, text, likes and comments. The author of an entry gets its menu, from which the
 * fragment offers to delete it.
 */
class ContestFeedAdapter(
    val activity: Activity,
    val context: Context,
    val contestFragment: ContestListFragment,
    entries: ArrayList<ResponseContestItem>?,
    val cameFrom: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The entries shown, in order. */
    val items: ArrayList<ResponseContestItem> = entries ?: ArrayList()

    /** The fragment the entries are shown in, as the delete action names it. */
    val fragment: ContestListFragment
        get() = contestFragment

    class ImageEntryHolder(val binding: ContestImageBinding) : RecyclerView.ViewHolder(binding.root)

    class VideoEntryHolder(val binding: ContestVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].video.isNullOrEmpty()) TYPE_IMAGE else TYPE_VIDEO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_VIDEO) {
            VideoEntryHolder(ContestVideoBinding.inflate(inflater, parent, false))
        } else {
            ImageEntryHolder(ContestImageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = items[position]
        entry.position = position
        val own = isOwnEntry(entry)
        when (holder) {
            is VideoEntryHolder -> {
                val more = holder.binding.nameContainer.imgMore
                more.visibility = if (own) View.VISIBLE else View.GONE
                more.setOnClickListener(SessionClickListener(this, holder.binding, position, entry, 5))
                bind(entry, 1, holder.binding.entryAuthor, holder.binding.entryMedia, holder.binding.entryText,
                    holder.binding.likeIcon, holder.binding.likesText, holder.binding.commentsText)
            }

            is ImageEntryHolder -> {
                val more = holder.binding.nameContainer.imgMore
                more.visibility = if (own) View.VISIBLE else View.GONE
                more.setOnClickListener(SessionClickListener(this, holder.binding, position, entry, 4))
                bind(entry, 0, holder.binding.entryAuthor, holder.binding.entryMedia, holder.binding.entryText,
                    holder.binding.likeIcon, holder.binding.likesText, holder.binding.commentsText)
                GlideHelper.loadImage(
                    holder.binding.entryMedia, context, entry.image?.let { mediaUrl(it) },
                    GlideHelper.requestOptions(R.drawable.ic_bg_contest_placeholder)
                )
            }
        }
    }

    /**
     * An entry's author (opens their profile), media (opens the entry), text, like (likes or
     * unlikes it), likes (who liked it) and comments (opens the entry); [kind] is 0 for a photo
     * entry and 1 for a video entry, as the row listeners take it.
     */
    private fun bind(entry: ResponseContestItem, kind: Int, author: TextView, media: ImageView, text: TextView,
                     like: ImageView, likes: TextView, comments: TextView) {
        author.text = listOfNotNull(entry.user?.firstName, entry.user?.lastName).joinToString(" ")
        author.setOnClickListener(ContestRowClickListener(kind, entry, this))
        media.setOnClickListener(ContestDetailClickListener(kind, entry, this))
        text.text = entry.comment.orEmpty()
        like.isSelected = entry.isLiked.equals("YES", true)
        like.setOnClickListener(ContestLikeClickListener(entry, this))
        val count = entry.likes ?: 0
        likes.text = context.getString(if (count == 1) R.string.COUNT_LIKE else R.string.COUNT_LIKES, count.toString())
        likes.setOnClickListener(ContestLikeClickListener(kind, entry, this))
        val commentCount = entry.commentCount ?: 0
        comments.text = context.getString(if (commentCount == 1) R.string.COUNT_COMMENT else R.string.COUNT_COMMENTS, commentCount.toString())
        comments.setOnClickListener(ContestRowClickListener(2, entry, this))
    }

    /** Where a contest's media file is served: the contest folder of the event, as its banner is. */
    private fun mediaUrl(fileName: String): String =
        Store.imageBaseUrl + "contest/" + EventConfig.getEventId() + File.separator + fileName

    /** Whether the signed-in user posted [entry]. */
    private fun isOwnEntry(entry: ResponseContestItem): Boolean {
        val userId = AppPreferences.getInstance(context)?.getString("LoggedInUSerMongoId", "")
        return !userId.isNullOrEmpty() && (entry.user?.id == userId || entry.user?.userId == userId)
    }

    /** The contest list that shows these entries, as the row listeners name it. */
    val contestList: ContestListFragment
        get() = contestFragment

    /** Opens the sheet on the author [userId] of an entry, as the row listeners name it. */
    fun openUserProfile(userId: String) = openProfile(userId)

    /** Before an entry's detail opens: the keyboard goes, so the detail opens without it. */
    fun prepareNavigation() {
        KeyboardUtils.hideKeyboard(activity)
    }

    /** Opens the sheet on the person [userId], the author of an entry. */
    fun openProfile(userId: String) {
        ActionSheetFragment.newInstance(ContestFeedAdapter::class.java.simpleName, -1, "", userId)
            .show((activity as FragmentActivity).supportFragmentManager, ActionSheetFragment.TAG)
    }

    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }
}
