package app.contest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContestCommentBinding
import app.datetime.AppPreferences
import com.google.android.exoplayer2.ExoPlayer
import app.datetime.MessageHelper
import app.meeting.scheduling.ActionSheetFragment
import app.quiz.ui.CommentAdapter
import app.quiz.ui.CommentDeleteCallback
import app.quiz.ui.EmptyCallback
import app.ui.AttendeeAdapter
import com.torritra.common.AppFragmentState
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.feed.FeedViewModel

/**
 * The comments on one contest entry ([contestItem]). New comments are added to the list by the
 * comment observer; the viewer's own comments can be deleted.
 */
class CommentsFragment : HiltDialogFragment() {

    @JvmField
    var binding: ContestCommentBinding? = null

    /** The player of the entry's video, built when its play button is tapped. */
    @JvmField
    var player: ExoPlayer? = null

    var hostActivity: FragmentActivity? = null

    @JvmField
    var hostContext: Context? = null

    /** The entry whose comments are shown. */
    @JvmField
    var contestItem: ResponseContestItem? = null

    /** The entry, as the comment observers name it. */
    var feedItem: ResponseContestItem?
        get() = contestItem
        set(value) {
            contestItem = value
        }

    var contestId: String = ""

    var navigateResponse: NavigateCallResponse? = null

    var commentList: ArrayList<ResponseContestItem>? = null

    @JvmField
    var commentAdapter: CommentAdapter? = null

    /** Set once the delete-response observer is registered, so it is registered only once. */
    var offset: Boolean = false

    val feedViewModel: FeedViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            contestItem = it.getSerializable(ARG_CONTEST_ITEM) as ResponseContestItem?
            contestId = it.getString(ARG_CONTEST_ID) ?: contestItem?.contestId ?: ""
        }
        hostActivity = requireActivity()
        hostContext = requireContext()
        binding = ContestCommentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.commentsRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        commentAdapter = CommentAdapter(
            requireActivity(),
            AppPreferences.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "") ?: "",
            this,
            contestId
        )
        binding?.commentsRecyclerView?.adapter = commentAdapter
        refreshCommentCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
        binding = null
    }

    /** Shows the entry's comment count. */
    fun refreshCommentCount() {
        val count = contestItem?.commentCount ?: 0
        binding?.commentCountText?.text = if (count == 1) {
            getString(R.string.COUNT_COMMENT, count.toString())
        } else {
            getString(R.string.COUNT_COMMENTS, count.toString())
        }
    }

    /** A comment was posted: the count is updated and the list shows the newest comment. */
    fun onCommentAdded() {
        refreshCommentCount()
        binding?.commentsRecyclerView?.scrollToPosition(0)
    }

    /** Asks to confirm deleting the chosen [comment]. */
    fun onCommentSelected(comment: ResponseContestItem) {
        val position = commentAdapter?.comments?.indexOf(comment) ?: -1
        if (position == -1) return
        MessageHelper.showConfirmDialog(
            requireActivity(), "",
            getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED),
            getString(R.string.CONFIRM),
            getString(R.string.CANCEL),
            CommentDeleteCallback(this, comment, position)
        )
    }

    /** Opens the entry [item] on the contest's detail page. */
    fun openContestItem(item: ResponseContestItem) {
        val bundle = Bundle()
        bundle.putSerializable("ResponseContestItem", item)
        (activity as? ContestNavigationActivity)?.navigator?.navigate(AppFragmentState.CONTEST_DETAIL, bundle, true)
    }

    /** Opens the sheet on the entry's author [userId]. */
    fun openUserProfile(userId: String) = openUserComments(userId)

    /** Opens the action sheet of the comment's author [userId]. */
    fun openUserComments(userId: String) {
        val sheet = ActionSheetFragment.newInstance(AttendeeAdapter::class.java.simpleName, 0, "", userId)
        sheet.valueChangeListener = EmptyCallback()
        sheet.show(requireActivity().supportFragmentManager, ActionSheetFragment.TAG)
    }

    companion object {
        const val ARG_CONTEST_ITEM = "ContestItem"
        const val ARG_CONTEST_ID = "contestId"

        @JvmStatic
        fun newInstance(contestItem: ResponseContestItem?, contestId: String?): CommentsFragment =
            CommentsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CONTEST_ITEM, contestItem)
                    putString(ARG_CONTEST_ID, contestId)
                }
            }
    }
}
