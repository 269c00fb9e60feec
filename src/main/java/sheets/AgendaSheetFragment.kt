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
        val args = arguments
        view.requireViewById<TextView>(R.id.agendaSheetTitle).text = (item?.title ?: args?.getString(ARG_TITLE)).orEmpty()
        val info = item?.agendaInfo
        val timeView = view.requireViewById<TextView>(R.id.agendaSheetTime)
        val start = (info?.startTimeMilli ?: args?.getString(ARG_START_MILLI))?.toLongOrNull()
        val end = (info?.endTimeMilli ?: args?.getString(ARG_END_MILLI))?.toLongOrNull()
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
        val location = info?.location ?: args?.getString(ARG_LOCATION)
        if (location.isNullOrEmpty()) {
            locationView.visibility = View.GONE
        } else {
            locationView.text = location
        }
    }

    companion object {
        const val TAG = "AgendaSheetFragment"
        const val ARG_AGENDA_ID = "agendaId"
        const val ARG_CAME_FROM = "camefrom"
        private const val ARG_TITLE = "agendaTitle"
        private const val ARG_START_MILLI = "agendaStartMilli"
        private const val ARG_END_MILLI = "agendaEndMilli"
        private const val ARG_LOCATION = "agendaLocation"

        @JvmStatic
        fun newInstance(agendaId: Int, agendaItem: AgendaItemItem, cameFrom: String): AgendaSheetFragment =
            AgendaSheetFragment().apply {
                arguments = bundleOf(
                    ARG_AGENDA_ID to agendaId,
                    ARG_CAME_FROM to cameFrom,
                    ARG_TITLE to agendaItem.title,
                    ARG_START_MILLI to agendaItem.agendaInfo?.startTimeMilli,
                    ARG_END_MILLI to agendaItem.agendaInfo?.endTimeMilli,
                    ARG_LOCATION to agendaItem.agendaInfo?.location
                )
                this.agendaItem = agendaItem
            }
    }
}
