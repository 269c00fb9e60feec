package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.RemoteApi
import app.socket.SocketAuth
import app.socket.SocketChannel
import app.socket.SocketEvent
import app.socket.SocketResponse
import app.ui.QnaAdapter
import app.ui.QnaRowActions
import app.viewmodel.factory.AppViewModelFactory
import com.google.gson.Gson
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.socket.SocketViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One status page (1 accepted, 2 pending, 3 rejected) of a session's questions, for its
 * moderator. The page listens on the session's socket channel while its view exists.
 */
class SessionAskQuestionStatusFragment : Fragment(), QnaAdapter.OnQnaActionListener {

    val socketViewModel: SocketViewModel by viewModels { AppViewModelFactory(requireContext()) }
    var socketChannel: SocketChannel? = null
    private var ownsSocket = false

    var statusType: Int = 1
    var source: String? = null
    var entityId: String = ""
    var userId: String? = null
    var sessionTitle: String? = null
    var sessionType: String? = null
    var sessionInfo: String? = null
    var isModerator: Boolean = false

    var currentPage: Int = 0
    var hasMore: Boolean = true
    var loadedCount: Int = 0
    var isLoading: Boolean = false
    var isPendingLoaded: Boolean = false
    var paginationCursor: String? = null
    val questionList = ArrayList<ListItem>()

    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var loadingIndicator: ProgressBar? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            statusType = it.getInt(ARG_STATUS_TYPE, 1)
            entityId = it.getString(ARG_SESSION_ID).orEmpty()
            userId = it.getString(ARG_USER_ID)
            sessionTitle = it.getString(ARG_SESSION_TITLE)
            sessionType = it.getString(ARG_SESSION_TYPE)
            sessionInfo = it.getString(ARG_SESSION_INFO)
            isModerator = it.getBoolean(ARG_IS_MODERATOR)
        }
        // The page's source is the screen that hosts it.
        source = requireActivity().javaClass.simpleName
        val view = inflater.inflate(R.layout.fragment_session_ask_question_status, container, false)
        recyclerView = view.findViewById(R.id.questionsRecyclerView)
        emptyView = view.findViewById(R.id.emptyView)
        loadingIndicator = view.findViewById(R.id.loadingIndicator)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = QnaAdapter(0, "", false, questionList, requireActivity(), requireContext(), entityId, isModerator, this, "SessionQnA")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reload()
        // The home's connected socket (SocketAuth.socket) carries the session's channel; the page
        // connects a socket of its own only when there is none.
        val socket = SocketAuth.socket?.takeIf { it.connected() }
            ?: socketViewModel.also { it.connect(); ownsSocket = true }.getSocket()
        val channel = SocketChannel(socket, socketContext(), entityId)
        socketChannel = channel
        channel.subscribe()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        socketChannel?.unsubscribe()
        socketChannel = null
        if (ownsSocket) socketViewModel.disconnect()
        ownsSocket = false
        disposables.clear()
        recyclerView = null
        emptyView = null
        loadingIndicator = null
        super.onDestroyView()
    }

    /** A row's upvote (QnaRowActions.ACTION_UPVOTE, comment "YES" or "NO") goes to feed/like; the row then shows the new count. */
    override fun onAction(action: Int, position: Int, comment: String, id: String, answer: String) {
        if (action != QnaRowActions.ACTION_UPVOTE) return
        val request = Request(Payload(FeedRequest(feedId = id, isLike = comment)))
        RemoteApi(requireContext()).service.likeFeed(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val like = response.success?.data ?: return@subscribe
                val at = questionList.indexOfFirst { it.id == id }
                if (at < 0) return@subscribe
                val item = questionList[at]
                questionList[at] = item.copy(likes = (item.likes ?: 0) + (like.count?.toIntOrNull() ?: 0), isLiked = like.isLike)
                recyclerView?.adapter?.notifyItemChanged(at)
            }, { })
            .let(disposables::add)
    }

    /** A question asked on the session's channel (action "question") joins the list unless it shows already. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: SocketEvent) {
        val frame = runCatching { Gson().fromJson(event.data?.toString(), SocketResponse::class.java) }.getOrNull() ?: return
        val payload = frame.data?.payload
        if (frame.channel != "session_$entityId" || payload?.get("action")?.asString != "question") return
        val item = Gson().fromJson(payload.get("data"), ListItem::class.java)
        if (questionList.any { it.id == item.id }) return
        questionList.add(item)
        recyclerView?.adapter?.notifyItemInserted(questionList.size - 1)
        emptyView?.visibility = View.GONE
    }

    /** Loads the page again from its first questions. */
    fun reload() {
        currentPage = 0
        hasMore = true
        when {
            source != "SessionDetailActivity" -> fetchOtherQuestions()
            statusType == 2 -> fetchPendingQuestions()
            else -> fetchQuestions()
        }
    }

    /** The session's questions of this page's status. */
    fun fetchQuestions() = load("session")

    /** The session's questions that wait for the moderator. */
    fun fetchPendingQuestions() {
        isPendingLoaded = true
        load("session")
    }

    /** The questions of a room or booth. */
    fun fetchOtherQuestions() = load(socketContext())

    private fun socketContext(): String = when (source) {
        "ROOMS" -> "room"
        "SessionDetailActivity" -> "session"
        else -> "booth"
    }

    private fun load(moduleType: String) {
        if (isLoading || !hasMore) return
        isLoading = true
        loadingIndicator?.visibility = View.VISIBLE
        val request = Request(Payload(QnARequest(moduleId = entityId, moduleType = moduleType, currentPage = currentPage, status = statusType)))
        RemoteApi(requireContext()).service.listQuestions(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                isLoading = false
                loadingIndicator?.visibility = View.GONE
                val page = response.success?.data
                if (currentPage == 0) questionList.clear()
                page?.list?.let { questionList.addAll(it) }
                loadedCount = questionList.size
                hasMore = currentPage + 1 < (page?.totalPages ?: 0)
                currentPage++
                recyclerView?.adapter?.notifyDataSetChanged()
                emptyView?.visibility = if (questionList.isEmpty()) View.VISIBLE else View.GONE
            }, {
                isLoading = false
                loadingIndicator?.visibility = View.GONE
            })
            .let(disposables::add)
    }

    companion object {
        const val ARG_STATUS_TYPE = "statusType"
        const val ARG_SESSION_ID = "sessionId"
        const val ARG_USER_ID = "userId"
        const val ARG_SESSION_TITLE = "sessionTitle"
        const val ARG_SESSION_TYPE = "sessionType"
        const val ARG_SESSION_INFO = "sessionInfo"
        const val ARG_IS_MODERATOR = "isModerator"

        @JvmStatic
        fun newInstance(
            statusType: Int, sessionId: String?, userId: String?, sessionTitle: String?,
            sessionType: String?, sessionInfo: String?, isModerator: Boolean
        ): SessionAskQuestionStatusFragment = SessionAskQuestionStatusFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_STATUS_TYPE, statusType)
                putString(ARG_SESSION_ID, sessionId)
                putString(ARG_USER_ID, userId)
                putString(ARG_SESSION_TITLE, sessionTitle)
                putString(ARG_SESSION_TYPE, sessionType)
                putString(ARG_SESSION_INFO, sessionInfo)
                putBoolean(ARG_IS_MODERATOR, isModerator)
            }
        }
    }
}
