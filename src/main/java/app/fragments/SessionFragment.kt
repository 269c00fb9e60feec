package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.search.SessionAdapter
import com.torritra.search.SessionInteractionHandler
import com.torritra.session.viewmodel.SessionViewModel
import androidx.fragment.app.viewModels
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.session.model.response.AgendaX

/**
 * A list of sessions, one card each, under time headers that count the sessions starting at that
 * time (SessionViewHolder shows them for this screen). The screen that opens it hands it the
 * sessions with [showSessions]. The cards' buttons join, register and keep a session in My Schedule.
 */
class SessionFragment : Fragment() {

    private var adapter: SessionAdapter? = null
    private val sessions = ArrayList<AgendaX>()
    private var emptyView: TextView? = null
    private val sessionViewModel: SessionViewModel by viewModels { AppViewModelFactory(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_session, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.requireViewById(R.id.sessionEmpty)
        val list = view.requireViewById<RecyclerView>(R.id.sessionList)
        list.layoutManager = LinearLayoutManager(requireContext())
        val interactions = SessionInteractionHandler(requireActivity(), viewLifecycleOwner, sessionViewModel) { adapter?.notifyDataSetChanged() }
        adapter = SessionAdapter(requireActivity(), interactionListener = interactions, cameFrom = SessionFragment::class.java.simpleName).also {
            it.sessions.addAll(sessions)
            list.adapter = it
        }
        updateEmpty()
    }

    /** Shows [list] in place of the sessions shown. */
    fun showSessions(list: List<AgendaX>) {
        sessions.clear()
        sessions.addAll(list)
        adapter?.let {
            it.sessions.clear()
            it.sessions.addAll(list)
            it.notifyDataSetChanged()
        }
        updateEmpty()
    }

    private fun updateEmpty() {
        emptyView?.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
    }
}
