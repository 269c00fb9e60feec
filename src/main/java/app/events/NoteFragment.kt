package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AttendeeAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.chat.Attendees

/**
 * The people a note can be shared with: one row each, with the action button on everyone but the
 * signed-in user (AttendeeAdapter's rows for this screen). The screen that opens it hands it the
 * people with [showAttendees] and hears the picks through [actionListener].
 */
class NoteFragment : HiltBaseFragmentC() {

    var actionListener: AttendeeAdapter.OnAttendeeActionListener? = null
    private val attendees = ArrayList<Attendees>()
    private var adapter: AttendeeAdapter? = null
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_note, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.requireViewById(R.id.noteEmpty)
        val list = view.requireViewById<RecyclerView>(R.id.noteList)
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = AttendeeAdapter(
            attendees,
            requireActivity(),
            requireContext(),
            NoteFragment::class.java.simpleName,
            actionListener
        ).also { list.adapter = it }
        updateEmpty()
    }

    /** Shows [list] in place of the people shown. */
    fun showAttendees(list: List<Attendees>) {
        attendees.clear()
        attendees.addAll(list)
        adapter?.notifyDataSetChanged()
        updateEmpty()
    }

    private fun updateEmpty() {
        emptyView?.visibility = if (attendees.isEmpty()) View.VISIBLE else View.GONE
    }
}
