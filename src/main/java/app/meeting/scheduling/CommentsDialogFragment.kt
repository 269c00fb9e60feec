package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.feed.FeedViewModel
import factories.HiltViewModelFactories

/**
 * The comments of a post (or, with isContest, of a contest entry), newest page first: the title
 * with their count, then each comment with its author.
 */
class CommentsDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CommentsDialogFragment"
        private const val ARG_FEED_ID = "FEED_ID"
        private const val ARG_IS_CONTEST = "IS_CONTEST"

        @JvmStatic
        fun newInstance(feedId: String?, isContest: Boolean, navigateResponse: NavigateCallResponse?): CommentsDialogFragment =
            CommentsDialogFragment().apply {
                this.feedId = feedId
                this.isContest = isContest
                this.navigateResponse = navigateResponse
                arguments = Bundle().apply {
                    putString(ARG_FEED_ID, feedId)
                    putBoolean(ARG_IS_CONTEST, isContest)
                }
            }
    }

    /** The post whose comments show. Kept as a field too, since callers may replace the arguments. */
    var feedId: String? = null
    var isContest = false
    /** The navigation settings of the screen that opened the dialog. */
    var navigateResponse: NavigateCallResponse? = null

    private val feedViewModel: FeedViewModel by viewModels { HiltViewModelFactories.getFragmentFactory(this) }
    private val comments = ArrayList<CommentsItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (feedId == null) feedId = arguments?.getString(ARG_FEED_ID)
        if (arguments?.containsKey(ARG_IS_CONTEST) == true) isContest = requireArguments().getBoolean(ARG_IS_CONTEST)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_comments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.requireViewById<TextView>(R.id.commentsTitle)
        val progress = view.requireViewById<ProgressBar>(R.id.commentsProgress)
        val empty = view.requireViewById<TextView>(R.id.commentsEmpty)
        val list = view.requireViewById<RecyclerView>(R.id.commentsList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = CommentAdapter(comments)
        title.text = getString(R.string.COUNT_COMMENTS, "0")

        feedViewModel.commentsResponse.observe(viewLifecycleOwner) { response ->
            progress.visibility = View.GONE
            comments.clear()
            response?.success?.data?.comments?.let { comments.addAll(it) }
            list.adapter?.notifyDataSetChanged()
            val count = comments.size.toString()
            title.text = if (comments.size == 1) getString(R.string.COUNT_COMMENT, count) else getString(R.string.COUNT_COMMENTS, count)
            empty.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
        }
        feedViewModel.error.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            empty.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
        }

        val id = feedId
        if (id.isNullOrEmpty()) {
            empty.visibility = View.VISIBLE
            return
        }
        progress.visibility = View.VISIBLE
        feedViewModel.getFeedComments(Request(Payload(FeedRequest(feedId = id, current_Page = 1))))
    }

    private class CommentAdapter(val items: List<CommentsItem>) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val avatar: HDSCustomAvatarCircularImageView = view.requireViewById<HDSCustomAvatarCircularImageView>(R.id.commentAvatar)
            val author: TextView = view.requireViewById<TextView>(R.id.commentAuthor)
            val text: TextView = view.requireViewById<TextView>(R.id.commentText)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val comment = items[position]
            val name = listOfNotNull(comment.user?.firstName, comment.user?.lastName).filter { it.isNotEmpty() }.joinToString(" ")
            holder.author.text = name
            holder.text.text = comment.comment.orEmpty()
            GlideHelper.loadProfileImage(
                holder.avatar, holder.avatar.context, comment.user?.profilePictures?.thumb,
                MessageHelper.getInitials(name)
            )
        }
    }
}
