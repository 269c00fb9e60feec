package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import app.datetime.MessageHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.feed.FeedViewModel
import factories.HiltViewModelFactories

/**
 * Reports a feed post, or a contest comment or entry: the reasons come from feed/reportOption, one
 * is picked (or typed) and an optional note goes with it; the sheet closes once the report is sent.
 */
class CommentActionSheet : BottomSheetDialogFragment() {

    private val feedViewModel: FeedViewModel by viewModels { HiltViewModelFactories.getFragmentFactory(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_comment_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val reasonInput = view.requireViewById<EditText>(R.id.reasonInput)
        val reasons = view.requireViewById<RadioGroup>(R.id.reasonOptions)
        feedViewModel.tagsResponse.observe(viewLifecycleOwner) { response ->
            reasons.removeAllViews()
            response.success?.data.orEmpty().forEach { reasons.addView(RadioButton(requireContext()).apply { id = View.generateViewId(); text = it }) }
        }
        feedViewModel.loadTemplates(Request(Payload(FeedRequest(feedId = args.getString(ARG_ITEM_ID), contestId = args.getString(ARG_CONTEST_ID)))))
        view.requireViewById<Button>(R.id.reportButton).setOnClickListener {
            val picked = reasons.findViewById<RadioButton>(reasons.checkedRadioButtonId)?.text?.toString()
            val note = reasonInput.text.toString().trim()
            val request = FeedRequest().apply {
                contestId = args.getString(ARG_CONTEST_ID)
                if (args.getBoolean(ARG_IS_COMMENT)) commentId = args.getString(ARG_ITEM_ID) else feedId = args.getString(ARG_ITEM_ID)
                reason = picked ?: note
                otherReason = note.takeIf { picked != null && it.isNotEmpty() }
            }
            feedViewModel.loadFeedItem(Request(Payload(request)))
        }
        feedViewModel.feedItemResponse.observe(viewLifecycleOwner) { response ->
            if (response.error == null) {
                MessageHelper.showError(requireActivity(), null, response.success?.message ?: "")
                dismiss()
            } else {
                MessageHelper.showError(requireActivity(), response.error, response.error?.message ?: "")
            }
        }
    }

    object Factory {
        /** The sheet for the item [itemId] of contest [contestId], at [position] in its list. */
        @JvmStatic
        fun newInstance(contestId: String?, itemId: String?, position: Int?, isComment: Boolean): CommentActionSheet =
            CommentActionSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTEST_ID, contestId)
                    putString(ARG_ITEM_ID, itemId)
                    putInt(ARG_POSITION, position ?: -1)
                    putBoolean(ARG_IS_COMMENT, isComment)
                }
            }
    }

    companion object {
        const val TAG = "CommentActionSheet"
        const val ARG_CONTEST_ID = "contestId"
        const val ARG_ITEM_ID = "itemId"
        const val ARG_POSITION = "position"
        const val ARG_IS_COMMENT = "isComment"
    }
}
