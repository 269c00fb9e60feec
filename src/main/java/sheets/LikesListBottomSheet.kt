package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SheetCloseHeaderBinding
import app.network.RemoteApi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The people who liked a post (or, with isContest, a contest entry), by name.
 */
class LikesListBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "LikesListBottomSheet"

        @JvmStatic
        fun newInstance(feedId: String?, isContest: Boolean, navigateResponse: NavigateCallResponse?): LikesListBottomSheet =
            LikesListBottomSheet().apply {
                this.navigateResponse = navigateResponse
                arguments = Bundle().apply {
                    putString("FEED_ID", feedId)
                    putBoolean("IS_CONTEST", isContest)
                }
            }

        /**
         * The likes of one comment ([commentId]) of the feed [feedId], on the screen of [type]
         * ("SESSION_TYPE": the session [agendaId]).
         */
        fun create(agendaId: String, commentId: String, type: String, feedId: String): LikesListBottomSheet =
            newInstance(feedId, false, null).apply {
                arguments?.putString("COMMENT_ID", commentId)
                arguments?.putString("FEED_TYPE", type)
            }
    }

    /** The navigation settings of the screen that opened the sheet. */
    var navigateResponse: NavigateCallResponse? = null

    private lateinit var binding: SheetCloseHeaderBinding
    private val rows = SelectionRowAdapter(false, false)
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetCloseHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sheetTitle.text = getString(R.string.LIKES)
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.sheetList.layoutManager = LinearLayoutManager(requireContext())
        binding.sheetList.adapter = rows
        val feedId = arguments?.getString("FEED_ID") ?: return
        val request = Request(Payload(FeedRequest(feedId = feedId, current_Page = 1, commentId = arguments?.getString("COMMENT_ID"), feedType = arguments?.getString("FEED_TYPE"))))
        val service = RemoteApi(requireContext()).service
        val likes = if (arguments?.getBoolean("IS_CONTEST") == true) {
            service.getContestEntryLikes(request).map { it.success?.data?.list.orEmpty() }
        } else {
            service.getFeedLikes(request).map { it.success?.data?.likedBy.orEmpty() }
        }
        disposables.add(
            likes.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, { show(emptyList()) })
        )
    }

    private fun show(people: List<LikedByItem>) {
        rows.submit(people.map { listOfNotNull(it.firstName, it.lastName).filter { n -> n.isNotEmpty() }.joinToString(" ") })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
