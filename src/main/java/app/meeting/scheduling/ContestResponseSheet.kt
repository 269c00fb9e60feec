package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SheetCloseHeaderBinding
import app.datetime.MessageHelper
import app.network.RemoteApi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import sheets.SelectionRowAdapter

/**
 * The actions on one contest entry ([responseId] of [contestId], at [position] in its list):
 * report it, or, when it is the user's own ([isEditable]), delete it. [callback] hears what was
 * done; [fromDetail] says the entry's own page opened the sheet.
 */
class ContestResponseSheet : BottomSheetDialogFragment() {

    /** Told when the entry is reported or deleted. */
    interface Callback {
        fun onResponseReported(position: Int)
        fun onResponseDeleted(position: Int)
    }

    companion object {
        const val TAG = "ContestResponseSheet"
    }

    var fromDetail = false
    var contestId: String = ""
    var responseId: String = ""
    var isEditable = false
    var position: Int = 0
    var callback: Callback? = null

    private lateinit var binding: SheetCloseHeaderBinding
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetCloseHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sheetTitle.text = getString(R.string.OPTIONS)
        binding.closeIcon.setOnClickListener { dismiss() }
        val actions = ArrayList<String>()
        actions.add(getString(R.string.REPORT))
        if (isEditable) actions.add(getString(R.string.DELETE))
        val rows = SelectionRowAdapter(false, false) { index, _ -> if (index == 0) report() else delete() }
        rows.submit(actions)
        binding.sheetList.layoutManager = LinearLayoutManager(requireContext())
        binding.sheetList.adapter = rows
    }

    private fun request() = Request(Payload(ContestRequest(contestId = contestId, feedId = responseId)))

    private fun report() {
        val service = RemoteApi(requireContext()).service
        disposables.add(
            service.reportContest(request()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ done(it.error == null, true) }, { done(false, true) })
        )
    }

    private fun delete() {
        val service = RemoteApi(requireContext()).service
        disposables.add(
            service.deleteContestFeed(request()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ done(it.error == null, false) }, { done(false, false) })
        )
    }

    private fun done(success: Boolean, reported: Boolean) {
        val activity = activity ?: return
        if (!success) {
            MessageHelper.showError(activity, null, getString(R.string.SOMETHING_WENT_WRONG))
            return
        }
        if (reported) callback?.onResponseReported(position) else callback?.onResponseDeleted(position)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
