package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentContestCommentsBinding
import app.events.BaseFragment
import clicklisteners.ViewClickDispatcher
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.feed.FeedViewModel
import sheets.SelectionRowAdapter

/**
 * Comments on a contest entry ([contestItem], the arguments' "contestItem"): the ones posted so
 * far (feed/comment), oldest first, the box to write one, and the comments posted here below them.
 */
class ContestCommentsFragment : BaseFragment() {

    var binding: FragmentContestCommentsBinding? = null
    var contestItem: ResponseContestItem? = null
    val feedViewModel: FeedViewModel by viewModels()
    /** Whether the comment state is observed already. */
    var isCommentObserverAttached = false

    /** The comments posted while the screen is open. */
    val comments = ArrayList<ContestCommentItem>()
    /** The comments the entry had when the screen opened. */
    private val earlier = ArrayList<String>()
    private val rows = SelectionRowAdapter(false, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContestCommentsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (contestItem == null) contestItem = arguments?.getSerializable("contestItem") as? ResponseContestItem
        val binding = binding ?: return
        binding.commentsList.layoutManager = LinearLayoutManager(requireContext())
        binding.commentsList.adapter = rows
        binding.sendButton.setOnClickListener(ViewClickDispatcher(22, this))
        val id = contestItem?.id ?: return
        feedViewModel.commentsResponse.observe(viewLifecycleOwner) { response ->
            earlier.clear()
            response?.success?.data?.comments?.reversed()?.forEach { earlier.add(it.comment.orEmpty()) }
            showComments()
        }
        feedViewModel.getFeedComments(Request(Payload(FeedRequest(feedId = id, current_Page = 1, limit = 50))))
    }

    private fun showComments() {
        rows.submit(earlier + comments.map { it.comment.orEmpty() })
    }

    /** Shows [comment] as posted and empties the box. */
    fun onCommentPosted(comment: ContestCommentItem?) {
        comment?.let { comments.add(it) }
        showComments()
        binding?.commentInput?.setText("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
