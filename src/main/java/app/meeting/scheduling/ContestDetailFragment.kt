package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.datetime.AppPreferences
import app.events.BaseFragment
import app.listener.ClickDispatcher
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.utils.GlideHelper
import config.EventConfig
import contest.ContestCommentsFragment
import java.io.File

/**
 * One contest entry ([contestItem], the arguments' "ResponseContestItem", as the entry list's
 * listeners pass it) of a contest ([contestDetail]): its author, photo and text, its likes, which
 * open who liked it, and the contest's file; below, its comments and the box to add one, where
 * the contest allows comments ("isAllowComment" 1). A deleted entry closes this page.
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
            if (contestItem == null) contestItem = it.getSerializable("ResponseContestItem") as? ResponseContestItem
            if (contestDetail == null) contestDetail = it.getSerializable("contestDetail") as? ContestDetailResponse
            it.getString("contestTitle")?.let { title -> setToolbarTitle(title) }
        }
        val item = contestItem
        val userId = AppPreferences.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        isEditable = !userId.isNullOrEmpty() && item?.user?.id == userId
        view.requireViewById<TextView>(R.id.entryAuthor).text =
            listOfNotNull(item?.user?.firstName, item?.user?.lastName).joinToString(" ")
        view.requireViewById<TextView>(R.id.entryText).text = item?.comment.orEmpty()
        val photo = view.requireViewById<ImageView>(R.id.entryPhoto)
        photo.visibility = if (item?.image.isNullOrEmpty()) View.GONE else View.VISIBLE
        GlideHelper.loadImage(
            photo, requireContext(), item?.image?.let { Store.imageBaseUrl + "contest/" + EventConfig.getEventId() + File.separator + it },
            GlideHelper.requestOptions(R.drawable.ic_bg_contest_placeholder)
        )
        val likes = view.requireViewById<TextView>(R.id.entryLikes)
        likes.text = getString(R.string.COUNT_LIKES, (item?.likes ?: 0).toString())
        likes.setOnClickListener(ClickDispatcher(21, this))
        val attachment = view.requireViewById<TextView>(R.id.entryAttachment)
        attachment.visibility = if (contestDetail?.multipleFile.isNullOrEmpty()) View.GONE else View.VISIBLE
        attachment.setOnClickListener(ViewClickDispatcher(10, this))
        if (savedInstanceState == null && arguments?.getInt("isAllowComment") == 1) {
            val comments = ContestCommentsFragment().apply { arguments = Bundle().apply { putSerializable("contestItem", item) } }
            childFragmentManager.beginTransaction().replace(R.id.entryComments, comments).commitNow()
        }
    }

    override fun onResponseReported(position: Int) {
    }

    override fun onResponseDeleted(position: Int) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
