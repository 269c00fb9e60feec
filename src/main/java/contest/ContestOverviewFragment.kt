package contest

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.events.BaseFragment
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ContestDetailResponse

/**
 * A contest's overview ("contestType" and "contestDetail" in the arguments): its text and how
 * many entries it has. Participate opens the entry form in the host contest screen.
 */
class ContestOverviewFragment : BaseFragment() {

    var contestType: String? = null
    var contestDetail: ContestDetailResponse? = null

    /** The screen hosting this one. */
    val hostActivity: Activity?
        get() = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contest_overview_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            contestType = it.getString("contestType") ?: contestType
            if (contestDetail == null) contestDetail = it.getSerializable("contestDetail") as? ContestDetailResponse
        }
        val detail = contestDetail
        view.requireViewById<TextView>(R.id.overviewContent).text =
            Html.fromHtml(detail?.content ?: detail?.caption ?: "", Html.FROM_HTML_MODE_COMPACT)
        view.requireViewById<TextView>(R.id.overviewEntries).text = getString(R.string.COUNT_ENTRIES, (detail?.entries ?: 0).toString())
        view.requireViewById<Button>(R.id.overviewParticipate).setOnClickListener(ViewClickDispatcher(23, this))
    }
}
