package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.datetime.DateTimeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.session.AgendaItemItem

/**
 * The sheet on one agenda card (a session): its title, its day and hours, and its location.
 * The screen that opens it passes the session's id and where it came from.
 */
class AgendaSheetFragment : BottomSheetDialogFragment() {

    /** The card's session, as the list held it. */
    var agendaItem: AgendaItemItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_agenda, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = agendaItem
        view.requireViewById<TextView>(R.id.agendaSheetTitle).text = item?.title.orEmpty()
        val info = item?.agendaInfo
        val timeView = view.requireViewById<TextView>(R.id.agendaSheetTime)
        val start = info?.startTimeMilli?.toLongOrNull()
        val end = info?.endTimeMilli?.toLongOrNull()
        if (start != null && end != null) {
            timeView.text = getString(
                R.string.AGENDA_SHEET_TIME_k2,
                DateTimeUtils.formatTimestamp(start, requireContext(), "dd MMMM", true),
                DateTimeUtils.formatTime(start, requireContext(), 12),
                DateTimeUtils.formatTime(end, requireContext(), 12)
            )
        } else {
            timeView.visibility = View.GONE
        }
        val locationView = view.requireViewById<TextView>(R.id.agendaSheetLocation)
        if (info?.location.isNullOrEmpty()) {
            locationView.visibility = View.GONE
        } else {
            locationView.text = info?.location
        }
    }

    companion object {
        const val TAG = "AgendaSheetFragment"
        const val ARG_AGENDA_ID = "agendaId"
        const val ARG_CAME_FROM = "camefrom"

        @JvmStatic
        fun newInstance(agendaId: Int, agendaItem: AgendaItemItem, cameFrom: String): AgendaSheetFragment =
            AgendaSheetFragment().apply {
                arguments = bundleOf(ARG_AGENDA_ID to agendaId, ARG_CAME_FROM to cameFrom)
                this.agendaItem = agendaItem
            }
    }
}
