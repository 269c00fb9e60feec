package sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentMySessionBinding
import app.databinding.UpcomingSessionItemBinding
import app.events.BaseFragment
import app.search.callbacks.DispatchingListener
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.models.session.AgendaItemItem
import com.torritra.myschedule.viewmodel.MySessionViewModel

/**
 * The sessions in the user's schedule, a page at a time: scrolling to the end of the list loads
 * the next page (DispatchingListener posts [loadNextPage]).
 */
class MySessionFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Sessions asked for per page. */
        const val PAGE_SIZE = 10
    }

    private var views: FragmentMySessionBinding? = null

    /** The page's views; reading them before onCreateView or after onDestroyView throws. */
    fun getBinding(): FragmentMySessionBinding = checkNotNull(views) { "MySessionFragment has no view" }

    private val mySessionViewModel: MySessionViewModel by viewModels { AppViewModelFactory(requireContext()) }

    /** The page last asked for, from 1. */
    var pageNumber = 1

    @JvmField
    var isLastPage = false

    @JvmField
    var isLoading = false

    val sessions = ArrayList<AgendaItemItem>()

    /** The response and error last handled, so a re-delivered one is not applied twice. */
    private var lastResponse: Any? = null
    private var lastError: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMySessionBinding.inflate(inflater, container, false)
        views = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        binding.rvMySessions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMySessions.adapter = SessionListAdapter(sessions)
        binding.mySessionsScroll.setOnScrollChangeListener(DispatchingListener(3, this))
        mySessionViewModel.mySessions.observe(viewLifecycleOwner) { response ->
            if (response === lastResponse) return@observe
            lastResponse = response
            isLoading = false
            views?.loadMoreProgress?.visibility = View.GONE
            val page = response?.success?.data ?: return@observe
            if (pageNumber <= 1) sessions.clear()
            page.scheduleAgenda?.let { sessions.addAll(it) }
            isLastPage = pageNumber >= (page.totalPages ?: pageNumber)
            views?.rvMySessions?.adapter?.notifyDataSetChanged()
        }
        mySessionViewModel.error.observe(viewLifecycleOwner) {
            if (it === lastError) return@observe
            lastError = it
            if (isLoading && pageNumber > 1) pageNumber--
            isLoading = false
            views?.loadMoreProgress?.visibility = View.GONE
        }
        if (sessions.isEmpty()) loadPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    /** Asks for the page after the last one loaded, unless that was the last. */
    fun loadNextPage() {
        if (isLastPage) {
            isLoading = false
            views?.loadMoreProgress?.visibility = View.GONE
            return
        }
        pageNumber++
        loadPage()
    }

    private fun loadPage() {
        isLoading = true
        mySessionViewModel.loadMySessions(pageNumber, PAGE_SIZE)
    }

    /** Each session: its title and its speakers. */
    private class SessionListAdapter(val items: List<AgendaItemItem>) :
        RecyclerView.Adapter<SessionListAdapter.ViewHolder>() {

        class ViewHolder(val binding: UpcomingSessionItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(UpcomingSessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val session = items[position]
            holder.binding.tvSessionTitle.text = session.title
            holder.binding.tvSessionSpeakers.text = session.speakers.orEmpty().mapNotNull { it.name }.joinToString(", ")
        }

        override fun getItemCount(): Int = items.size
    }
}
