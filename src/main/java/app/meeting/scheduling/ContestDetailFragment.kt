package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.events.BaseFragment
import app.listener.ClickDispatcher
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.navigate.NavigateCallResponse

/**
 * One contest entry ([contestItem], the arguments' "contestItem") of a contest ([contestDetail]):
 * its author and text, its likes, which open who liked it, and the contest's file. The host's
 * header opens the entry's actions; a deleted entry closes this page.
 */
class ContestDetailFragment : BaseFragment(), ContestResponseSheet.Callback {

    var contestItem: ResponseContestItem? = null
    var contestDetail: ContestDetailResponse? = null
    /** Whether the entry is the user's own. */
    var isEditable = false
    var navigateResponse: NavigateCallResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contest_detail_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            if (contestItem == null) contestItem = it.getSerializable("contestItem") as? ResponseContestItem
            if (contestDetail == null) contestDetail = it.getSerializable("contestDetail") as? ContestDetailResponse
            isEditable = it.getBoolean("isEditable", isEditable)
        }
        val item = contestItem
        view.requireViewById<TextView>(R.id.entryAuthor).text =
            listOfNotNull(item?.user?.firstName, item?.user?.lastName).joinToString(" ")
        view.requireViewById<TextView>(R.id.entryText).text = item?.comment.orEmpty()
        val likes = view.requireViewById<TextView>(R.id.entryLikes)
        likes.text = getString(R.string.COUNT_LIKES, (item?.likes ?: 0).toString())
        likes.setOnClickListener(ClickDispatcher(21, this))
        val attachment = view.requireViewById<TextView>(R.id.entryAttachment)
        attachment.visibility = if (contestDetail?.multipleFile.isNullOrEmpty()) View.GONE else View.VISIBLE
        attachment.setOnClickListener(ViewClickDispatcher(10, this))
    }

    override fun onResponseReported(position: Int) {
    }

    override fun onResponseDeleted(position: Int) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
