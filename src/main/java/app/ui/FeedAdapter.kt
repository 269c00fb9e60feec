package app.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeedPostBinding
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.listeners.ActionClickListener2
import app.meeting.scheduling.ActionSheetFragment
import com.bumptech.glide.Glide
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.theme.views.MentionTextView
import common.FormatUtils
import config.EventConfig
import feeds.EventFeedsFragment
import app.feed.listeners.ClickDispatcher as LikeClickDispatcher

/**
 * The posts of the event feed, one row each: the author, the time and the post's menu, the text
 * (its mentions open what they name), then by kind the photo, the link's card or the poll's
 * options with their results, and the like and comment counts. A tap on a post opens it in
 * FeedDetailActivity; the like icon goes to [listener]; a poll's option votes while the poll runs.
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
        val type = item.feedType
        item.position = position
        binding.txtFeedUserName.text = listOfNotNull(item.userId?.firstName, item.userId?.lastName).joinToString(" ")
        binding.txtFeedTime.text = FormatUtils.formatTimeAgo(item.localCreatedAt ?: 0L, context)
        // A poll shows its question, other posts their text; either may carry mentions.
        val text = if (type == FeedType.POLLS.toString()) item.pollQuestion else item.info
        binding.txtFeedInfo.setMentionText(item.mBlocks, text.orEmpty(), isTaggingEnabled = true)
        binding.txtFeedInfo.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionItem) = fragment.onMentionClicked(item)
        })
        binding.txtFeedInfo.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        bindPhoto(binding, item, type)
        bindLink(binding, item, type == FeedType.LINKS.toString())
        bindPoll(binding, item, position, type == FeedType.POLLS.toString())
        binding.txtFeedLike.text = context.getString(R.string.FEED_LIKE_COUNT, item.likeCount ?: 0)
        binding.imgFeedLike.isSelected = item.isLiked == true
        binding.imgFeedLike.alpha = if (item.isLiked == true) 1f else 0.4f
        binding.txtFeedComment.text = context.getString(R.string.FEED_COMMENT_COUNT, item.commentCount ?: 0)

        binding.imgFeedLike.setOnClickListener(LikeClickDispatcher(item, this))
        binding.txtFeedLike.setOnClickListener(FeedActionClickListener(item, this))
        binding.txtFeedComment.setOnClickListener(FeedActionClickListener(0, item, this))
        binding.txtFeedUserName.setOnClickListener(FeedActionClickListener(1, item, this))
        binding.feedLink.feedLinkNameContainer.imgMore.setOnClickListener(ActionClickListener2(this, binding.feedLink, position, item))
        binding.root.setOnClickListener(
            when (type) {
                FeedType.POLLS.toString() -> FeedActionClickListener(3, item, this)
                FeedType.PHOTO.toString(), FeedType.VIDEO.toString() -> FeedDetailClickListener(1, item, this)
                else -> FeedDetailClickListener(0, item, this)
            }
        )
    }

    /** A photo post's picture, or a video's thumbnail, as the detail screen loads them. */
    private fun bindPhoto(binding: ItemFeedPostBinding, item: FeedsItem, type: String?) {
        val folder = Store.baseUrl + "feed/" + EventConfig.getEventId() + "/"
        val url = when (type) {
            FeedType.PHOTO.toString() -> item.image?.thumb?.let { folder + it }
            FeedType.VIDEO.toString() -> item.imageUrl?.let { folder + "videos/thumb/" + it }
            FeedType.LINKS.toString() -> item.imageUrl
            else -> null
        }
        binding.imgFeedPhoto.visibility = if (url == null) View.GONE else View.VISIBLE
        if (url != null) Glide.with(context).load(url).into(binding.imgFeedPhoto)
    }

    private fun bindLink(binding: ItemFeedPostBinding, item: FeedsItem, isLink: Boolean) {
        binding.linkCard.visibility = if (isLink) View.VISIBLE else View.GONE
        binding.txtLinkTitle.text = item.title.orEmpty()
        binding.txtLinkDescription.text = item.description.orEmpty()
    }

    /**
     * A poll's options, each with its share of the votes (the reader's own vote in bold), and its
     * vote count with the time left, or that it has ended. Options take a vote only while the poll
     * runs.
     */
    private fun bindPoll(binding: ItemFeedPostBinding, item: FeedsItem, position: Int, isPoll: Boolean) {
        binding.pollOptions.removeAllViews()
        binding.pollOptions.visibility = if (isPoll) View.VISIBLE else View.GONE
        binding.txtPollVotes.visibility = if (isPoll) View.VISIBLE else View.GONE
        if (!isPoll) return
        val left = (item.pollEndMilli ?: 0L) - System.currentTimeMillis()
        item.option.orEmpty().forEachIndexed { index, option ->
            val share = item.result?.get(option.id.toString())?.let { FormatUtils.roundPercent(it) } ?: 0
            val row = TextView(context)
            row.text = context.getString(R.string.POLL_RESULT_ROW, option.title.orEmpty(), share)
            row.setPadding(0, 8, 0, 8)
            if (option.isVote == true) row.setTypeface(row.typeface, Typeface.BOLD)
            if (left > 0) row.setOnClickListener(PollOptionClickListener(this, position, index))
            binding.pollOptions.addView(row)
        }
        val total = item.totalVotes ?: 0
        val votes = context.getString(if (total == 1) R.string.COUNT_VOTE else R.string.COUNT_VOTES, MessageHelper.getCharCountSuffix(total))
        binding.txtPollVotes.text = if (left > 0) {
            context.getString(R.string.feed_poll_time_left, votes, DateTimeUtils.formatTimeLeft(left, context))
        } else {
            context.getString(R.string.feed_poll_time_left, context.getString(R.string.POLL_ENDED), votes)
        }
    }

    /** Opens the profile sheet of the person [userId]. */
    fun openProfile(userId: String) {
        val host = activity ?: return
        val sheet = ActionSheetFragment.newInstance(FeedAdapter::class.java.simpleName, 0, "", userId)
        sheet.show(host.supportFragmentManager, ActionSheetFragment.TAG)
    }
}
