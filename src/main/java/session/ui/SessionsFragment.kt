package session.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.search.SessionSlotsAdapter
import com.torritra.session.model.response.Agenda

/**
 * The event's sessions by time slot, a page at a time: each slot a header and its sessions. The
 * screen that loads them hands each page to [addAgendas]; [page] is the next page to ask for, and
 * [isListEnd] says no page is left.
 */
class SessionsFragment : Fragment() {

    var slotsAdapter: SessionSlotsAdapter? = null
    var agendas: ArrayList<Agenda>? = ArrayList()
    var page = 0
    var isLoading = false
    var isListEnd = false
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sessions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.requireViewById(R.id.sessionsEmpty)
        val list = view.requireViewById<RecyclerView>(R.id.sessionsList)
        list.layoutManager = LinearLayoutManager(requireContext())
        slotsAdapter = SessionSlotsAdapter(requireActivity(), SessionsFragment::class.java.simpleName).also {
            it.addAgendas(agendas)
            list.adapter = it
        }
        updateEmpty()
    }

    /** Adds a loaded page of slots; an empty page ends the list. */
    fun addAgendas(list: List<Agenda>?) {
        isLoading = false
        if (list.isNullOrEmpty()) {
            isListEnd = true
        } else {
            agendas?.addAll(list)
            slotsAdapter?.addAgendas(list)
            page++
        }
        updateEmpty()
    }

    private fun updateEmpty() {
        emptyView?.visibility = if (agendas.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
