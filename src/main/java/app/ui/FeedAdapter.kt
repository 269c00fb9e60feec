package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeedPostBinding
import app.meeting.scheduling.ActionSheetFragment
import com.torritra.cxfssummit.R
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import feeds.EventFeedsFragment

/**
 * The posts of the event feed, one row each: author, time, text, and like and comment counts.
 * Tapping the likes goes to [listener], the comments open in [fragment], the author opens their
 * profile sheet.
 */
class FeedAdapter(
    @JvmField val fragment: EventFeedsFragment,
    /** The hosting activity; analytics is skipped without one. */
    @JvmField val activity: FragmentActivity?,
    @JvmField val context: Context,
    /** The event's navigation data, as it was when the adapter was made. */
    @JvmField val navigateResponse: NavigateCallResponse?,
    @JvmField val listener: FeedActionListener
) : RecyclerView.Adapter<FeedAdapter.ViewHolder>() {

    /** Hears the like taps of the feed's rows. */
    interface FeedActionListener {
        fun onLikeClicked(feedsItem: FeedsItem)
    }

    /** The feed's screen, under the name some listeners use. */
    @JvmField
    val feedsFragment: EventFeedsFragment = fragment

    /** The shown posts, in order. */
    @JvmField
    val feedsItems: ArrayList<FeedsItem> = ArrayList()

    /** The shown posts, under the names other callers use. */
    val feedList: ArrayList<FeedsItem> get() = feedsItems
    val items: ArrayList<FeedsItem> get() = feedsItems

    class ViewHolder(val binding: ItemFeedPostBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFeedPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = feedsItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = feedsItems[position]
        val binding = holder.binding
        val user = item.userId
        binding.txtFeedUserName.text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ").trim()
        binding.txtFeedTime.text = item.createdAt.orEmpty()
        // A poll shows its question, an introduction its title, other posts their text.
        val text = item.info ?: item.pollQuestion ?: item.title ?: item.description
        binding.txtFeedInfo.text = text.orEmpty()
        binding.txtFeedInfo.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtFeedLike.text = context.getString(R.string.FEED_LIKE_COUNT, item.likeCount ?: 0)
        binding.txtFeedLike.isSelected = item.isLiked == true
        binding.txtFeedComment.text = context.getString(R.string.FEED_COMMENT_COUNT, item.commentCount ?: 0)

        binding.txtFeedLike.setOnClickListener { listener.onLikeClicked(item) }
        binding.txtFeedComment.setOnClickListener { fragment.openComments(item) }
        binding.txtFeedUserName.setOnClickListener { openProfile(user?.id.toString()) }
    }

    /** Opens the profile sheet of the person [userId]. */
    fun openProfile(userId: String) {
        val host = activity ?: return
        val sheet = ActionSheetFragment.newInstance(FeedAdapter::class.java.simpleName, 0, "", userId)
        sheet.show(host.supportFragmentManager, ActionSheetFragment.TAG)
    }
}
