package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgendaFragment2Binding
import app.datetime.MessageHelper
import app.network.RemoteApi
import app.socket.SocketChannel
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.login.LoginResponse
import com.torritra.socket.SocketViewModel
import com.torritra.utils.GlideHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The questions asked in a room, a session or a booth ([sourceScreen] "ROOMS",
 * "SessionDetailActivity" or anything else, with [entityId]), listed in pages under a header with
 * the user's picture; a search bar can replace the header. The list follows the entity's socket
 * channel while shown. Admins with moderation see [statusFilters] (pending, accepted, rejected).
 */
class AgendaFragment2 : BaseFragment() {

    companion object {
        /** The state a list starts in: first page, nothing loaded. */
        const val DEFAULT_STATE = 0
        const val ARG_SOURCE_SCREEN = "SOURCE_SCREEN"
        const val ARG_ENTITY_ID = "ENTITY_ID"
    }

    private var _binding: AgendaFragment2Binding? = null
    val binding: AgendaFragment2Binding
        @JvmName("binding") get() = _binding!!

    fun getBinding(): AgendaFragment2Binding = _binding!!

    @JvmField val socketViewModel: Lazy<SocketViewModel> = viewModels { AppViewModelFactory(requireContext()) }
    @JvmField var socketSubscription: SocketChannel? = null
    @JvmField var sourceScreen: String? = null
    @JvmField var entityId: String = ""
    @JvmField var loginResponse: LoginResponse? = null

    @JvmField var isAdmin = false
    @JvmField var moderationEnabled: Boolean? = null
    @JvmField var selectedTab = 0
    @JvmField var statusFilters: Array<String> = emptyArray()
    @JvmField var showFilterIcon = false

    @JvmField val items = ArrayList<ListItem>()
    @JvmField val cachedItems = ArrayList<ListItem>()
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var currentPage = DEFAULT_STATE
    @JvmField var pageIndex = DEFAULT_STATE
    @JvmField var pageSize = 10
    @JvmField var isLoading = false
    @JvmField var isLoadingMore = false
    @JvmField var isPaginating = false
    @JvmField var hasMore = true
    @JvmField var canLoadMore = true
    @JvmField var hasScrolled = false
    @JvmField var scrollFlag = true
    @JvmField var totalItems = 0
    @JvmField var pageThreshold = 0

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AgendaFragment2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sourceScreen = arguments?.getString(ARG_SOURCE_SCREEN)
        entityId = arguments?.getString(ARG_ENTITY_ID).orEmpty()
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = QuestionAdapter(items)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                hasScrolled = true
                val lm = layoutManager ?: return
                // Near the end while scrolling down: ask for the next page once.
                if (dy > 0 && !isLoadingMore && canLoadMore && lm.findLastVisibleItemPosition() >= lm.itemCount - 1) {
                    isLoadingMore = true
                    pageIndex++
                    binding.loadingIndicator.visibility = View.VISIBLE
                    fetchAgendaPageRX(true, false)
                }
            }
        })
        showProfile()
        fetchAgendaPageRX(false, true)
        val channel = SocketChannel(socketViewModel.value.getSocket(), socketContext(), entityId)
        socketSubscription = channel
        channel.subscribe()
    }

    override fun onDestroyView() {
        socketSubscription?.unsubscribe()
        socketSubscription = null
        disposables.clear()
        isLoading = false
        isLoadingMore = false
        _binding = null
        super.onDestroyView()
    }

    /** Tapping the tab that is already shown goes back to the top and loads the list afresh. */
    fun onReselected() {
        if (_binding == null) return
        binding.recyclerView.scrollToPosition(0)
        fetchAgendaPageRX(false, true)
    }

    /** At the top of the list the header comes back in place of an empty search bar. */
    fun updateToolbar() {
        if (_binding == null) return
        if (binding.edtSearch.text.isNullOrEmpty()) {
            binding.searchLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the questions: [refresh] starts again from the first page, [append] adds the page to
     * those shown.
     */
    fun fetchAgendaPageRX(append: Boolean, refresh: Boolean) {
        if (refresh) {
            currentPage = DEFAULT_STATE
            pageIndex = DEFAULT_STATE
            hasMore = true
            canLoadMore = true
        } else if (append) {
            currentPage = pageIndex
        }
        if (sourceScreen == "SessionDetailActivity") loadSessionItems() else loadItems()
    }

    /** Loads the questions of the room or booth. */
    fun loadItems() {
        load(if (sourceScreen == "ROOMS") "ROOM" else "BOOTH")
    }

    /** Loads the questions of the session. */
    fun loadSessionItems() {
        load("SESSION")
    }

    private fun socketContext(): String = when (sourceScreen) {
        "ROOMS" -> "room"
        "SessionDetailActivity" -> "session"
        else -> "booth"
    }

    private fun load(moduleType: String) {
        if (isLoading) return
        isLoading = true
        val firstPage = currentPage == DEFAULT_STATE
        val request = Request(Payload(QnARequest(moduleId = entityId, moduleType = moduleType, currentPage = currentPage)))
        RemoteApi(requireContext()).service.listQuestions(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                isLoading = false
                isLoadingMore = false
                isPaginating = false
                val view = _binding ?: return@subscribe
                view.loadingIndicator.visibility = View.GONE
                val page = response.success?.data
                if (firstPage) {
                    items.clear()
                    cachedItems.clear()
                }
                page?.list?.let {
                    items.addAll(it)
                    cachedItems.addAll(it)
                }
                val totalPages = page?.totalPages ?: 0
                hasMore = currentPage + 1 < totalPages
                canLoadMore = hasMore
                view.recyclerView.adapter?.notifyDataSetChanged()
                view.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }, {
                isLoading = false
                isLoadingMore = false
                isPaginating = false
                if (!firstPage) {
                    pageIndex = currentPage - 1
                    currentPage = pageIndex
                }
                _binding?.loadingIndicator?.visibility = View.GONE
                _binding?.emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            })
            .let(disposables::add)
    }

    private fun showProfile() {
        val login = MessageHelper.getLoginResponse(requireActivity()) ?: return
        loginResponse = login
        val name = listOfNotNull(login.firstName, login.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        val initials = name.split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
        GlideHelper.loadProfileImage(binding.profileImage, binding.profileImage.context, login.profilePictures?.thumb, initials)
    }

    /** One row per question: the question, and its answer when there is one. */
    private class QuestionAdapter(val questions: List<ListItem>) : RecyclerView.Adapter<QuestionAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val question: TextView = view.requireViewById<TextView>(R.id.questionText)
            val answer: TextView = view.requireViewById<TextView>(R.id.answerText)
        }

        override fun getItemCount(): Int = questions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_agenda_question, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = questions[position]
            holder.question.text = item.comment.orEmpty()
            holder.answer.text = item.answer.orEmpty()
            holder.answer.visibility = if (item.answer.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
