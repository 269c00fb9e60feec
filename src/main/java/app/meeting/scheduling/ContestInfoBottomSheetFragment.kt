package app.meeting.scheduling

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem

/**
 * About a contest ([contest] and its [contestDetail]): its name and its description, for the
 * contest screen [host] that opened it.
 */
class ContestInfoBottomSheetFragment(val host: Fragment? = null) : BottomSheetDialogFragment() {

    var contest: ContestListItem? = null
    var contestDetail: ContestDetailResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_info_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.sheetInfoTitle).text = contest?.contestName.orEmpty()
        val text = contestDetail?.content ?: contestDetail?.caption ?: ""
        view.requireViewById<TextView>(R.id.sheetInfoMessage).text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        view.requireViewById<Button>(R.id.sheetInfoClose).setOnClickListener { dismiss() }
    }
}
