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
import com.torritra.models.contest.ContestCommentItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.feed.FeedViewModel
import sheets.SelectionRowAdapter

/**
 * Comments on a contest entry ([contestItem], the arguments' "contestItem"): the box to write one
 * and the comments posted here, newest last.
 */
class ContestCommentsFragment : BaseFragment() {

    var binding: FragmentContestCommentsBinding? = null
    var contestItem: ResponseContestItem? = null
    val feedViewModel: FeedViewModel by viewModels()
    /** Whether the comment state is observed already. */
    var isCommentObserverAttached = false

    /** The comments posted while the screen is open. */
    val comments = ArrayList<ContestCommentItem>()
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
    }

    /** Shows [comment] as posted and empties the box. */
    fun onCommentPosted(comment: ContestCommentItem?) {
        comment?.let { comments.add(it) }
        rows.submit(comments.map { it.comment.orEmpty() })
        binding?.commentInput?.setText("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
