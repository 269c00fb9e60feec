package session.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSessionsBinding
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
    lateinit var layoutBottomSheetBinding: FragmentSessionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = FragmentSessionsBinding.inflate(inflater, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = layoutBottomSheetBinding.rvAllSessions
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
        if (!this::layoutBottomSheetBinding.isInitialized) return
        layoutBottomSheetBinding.sessionsEmpty.visibility = if (agendas.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
