package app.qna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.feed.FeedViewModel
import factories.HiltViewModelFactories

/**
 * The sheet of the people who liked a question of a Q&A: it loads the likes of the question's
 * feed post and lists their names.
 */
class QnaSheet : BottomSheetDialogFragment() {

    private val feedViewModel: FeedViewModel by viewModels { HiltViewModelFactories.getFragmentFactory(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_qna_likes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.requireViewById<ProgressBar>(R.id.qnaLikesProgress)
        val names = view.requireViewById<TextView>(R.id.qnaLikesNames)
        feedViewModel.likesResponse.observe(viewLifecycleOwner) { response ->
            progress.visibility = View.GONE
            names.text = response?.success?.data?.likedBy.orEmpty()
                .joinToString("\n") { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
        }
        feedViewModel.error.observe(viewLifecycleOwner) { error ->
            progress.visibility = View.GONE
            names.text = error?.message.orEmpty()
        }
        val args = requireArguments()
        val request = FeedRequest(
            feedId = args.getString(ARG_FEED_ID),
            commentId = args.getString(ARG_QUESTION_ID)
        )
        feedViewModel.getFeedLikes(Request(Payload(request)))
    }

    companion object {
        const val TAG = "QnaSheet"
        const val ARG_EXHIBITOR_ID = "exhibitorId"
        const val ARG_QUESTION_ID = "questionId"
        const val ARG_SCREEN_TYPE = "screenType"
        const val ARG_FEED_ID = "feedId"
    }

    object Factory {
        /** The likes of question [questionId] (of post [feedId]) in the Q&A of [screenType]. */
        fun create(exhibitorId: String?, questionId: String, screenType: String?, feedId: String): QnaSheet =
            QnaSheet().apply {
                arguments = bundleOf(
                    ARG_EXHIBITOR_ID to exhibitorId,
                    ARG_QUESTION_ID to questionId,
                    ARG_SCREEN_TYPE to screenType,
                    ARG_FEED_ID to feedId
                )
            }
    }
}
