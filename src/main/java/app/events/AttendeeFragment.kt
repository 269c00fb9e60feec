package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AttendeeFragmentBinding
import app.datetime.MessageHelper
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.EmojiBottomSheet
import app.network.RemoteApi
import app.network.proxy.ServiceProxy
import app.socket.SocketChannel
import app.socket.SocketEvent
import app.socket.SocketResponse
import app.ui.GroupChatAdapter
import app.viewmodel.factory.AppViewModelFactory
import com.google.gson.Gson
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.socket.SocketViewModel
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The lounge chat of a session or a booth ([source] is where it was opened from, [boothId] the
 * booth or session id): the group messages in pages, newest page first, with the paging state the
 * scroll listener reads. Taps on a sender open the attendee sheet; hosts can pin a message or put
 * it on the main stage. The box at the bottom sends a message; a tap on a message offers the
 * reactions, and the one picked is set on it.
 */
class AttendeeFragment : BaseFragment(), EmojiBottomSheet.EmojiSelectedListener {

    companion object {
        /** The state a list starts in: first page, nothing loaded. */
        const val DEFAULT_VALUE = 0
        const val defaultZero = 0
        const val ARG_SOURCE = "SOURCE"
        const val ARG_BOOTH_ID = "BOOTH_ID"
        const val ARG_IS_HOST = "IS_HOST"
        const val ARG_CAN_ONLY_DELETE = "CAN_ONLY_DELETE"

        /** The chat of the booth or session [boothId], opened from [source]. */
        @JvmStatic
        fun newInstance(source: String, boothId: String): AttendeeFragment = AttendeeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SOURCE, source)
                putString(ARG_BOOTH_ID, boothId)
            }
        }
    }

    /** What the message rows report back: mention taps and reply requests. */
    interface MessageMenuListener : GroupChatAdapter.MessageActionListener

    /** Options chosen in the attendee sheet opened from the header need no follow-up here. */
    class AttendeeSelectionListener : () -> Unit {
        override fun invoke() {
        }
    }

    private var _binding: AttendeeFragmentBinding? = null
    val binding: AttendeeFragmentBinding
        @JvmName("binding") get() = _binding!!

    fun getBinding(): AttendeeFragmentBinding = _binding!!

    @JvmField val socketViewModelLazy: Lazy<SocketViewModel> = viewModels { AppViewModelFactory(requireContext()) }
    @JvmField var socketHandler: SocketChannel? = null
    @JvmField var source: String? = null
    @JvmField var boothId: String? = null
    /** Whether the viewer hosts this chat ("IS_HOST"): hosts may pin messages. */
    val isHost: Boolean
        get() = arguments?.getBoolean(ARG_IS_HOST) ?: false
    /** Whether the viewer's message menus offer only delete ("CAN_ONLY_DELETE"). */
    val canOnlyDelete: Boolean
        get() = arguments?.getBoolean(ARG_CAN_ONLY_DELETE) ?: false
    /** The attendee the header's action button opens the sheet for. */
    @JvmField var attendeeId: String? = null

    @JvmField val messages = ArrayList<MessagesItem>()
    @JvmField val attendeeIds = ArrayList<String>()
    @JvmField var adapter: GroupChatAdapter? = null
    @JvmField var layoutManager: LinearLayoutManager? = null

    @JvmField var currentPage = DEFAULT_VALUE
    @JvmField var pageOffset = DEFAULT_VALUE
    @JvmField var pageCount = 0
    @JvmField var isLoading = false
    @JvmField var shouldLoad = false
    @JvmField var scrolled = false
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var loadThreshold = 0
    @JvmField var scrollOffset = 0

    /** The message a reply is being written to, set when a row asks for a reply. */
    @JvmField var replyToMessageId: String? = null
    @JvmField var replyToMessage: String? = null

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AttendeeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        source = arguments?.getString(ARG_SOURCE)
        boothId = arguments?.getString(ARG_BOOTH_ID)
        layoutManager = LinearLayoutManager(requireContext())
        binding.listContainer.layoutManager = layoutManager
        adapter = GroupChatAdapter(messages, source ?: "", requireActivity(), requireContext(), this, messageMenuListener)
        binding.listContainer.adapter = adapter
        binding.messageBox.gifButton.visibility = View.GONE
        binding.messageBox.sendButton.visibility = View.VISIBLE
        binding.messageBox.sendButton.setOnClickListener { sendMessage() }
        // Loads the chat and, for a booth, listens on the booth's channel for the messages sent.
        EventBus.getDefault().register(this)
        socketViewModelLazy.value.connect()
        view.post(SocketConnectRunnable(this, true))
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        socketHandler?.unsubscribe()
        socketHandler = null
        socketViewModelLazy.value.disconnect()
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }

    /** Tapping the tab that is already shown reloads the chat from the first page. */
    fun onReselected() {
        if (_binding == null) return
        currentPage = DEFAULT_VALUE
        pageOffset = DEFAULT_VALUE
        isLoading = false
        attendeeIds.clear()
        loadData()
    }

    /** Shows the header again once the list is back at the top. */
    fun showHeader() {
        if (_binding == null) return
        binding.container.visibility = View.VISIBLE
    }

    /** Loads the first page afresh. */
    fun loadData() {
        load(true)
    }

    /** Loads the page in [currentPage] and adds it above the messages shown. */
    fun loadNextPage() {
        load(false)
    }

    private fun chatRequest(messageId: String? = null, action: String? = null, page: Int? = null) =
        Request(Payload(LiveChatRequest(moduleId = boothId?.toIntOrNull(), type = chatType(), messageId = messageId, action = action, currentPage = page)))

    private fun chatType(): String =
        if (source == "BoothProfileDialog") "BOOTH" else "SESSION"

    private fun load(firstPage: Boolean) {
        RemoteApi(requireContext()).service.listGroupChat(chatRequest(page = if (firstPage) null else currentPage))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                isLoading = false
                shouldLoad = false
                val page = response.success?.data
                if (firstPage) messages.clear()
                val loaded = page?.messages.orEmpty()
                if (firstPage) messages.addAll(loaded) else messages.addAll(0, loaded)
                loaded.forEach { item -> item.userId?.let { if (!attendeeIds.contains(it)) attendeeIds.add(it) } }
                pageCount = page?.totalPages ?: 0
                adapter?.notifyDataSetChanged()
            }, {
                isLoading = false
                shouldLoad = false
            })
            .let(disposables::add)
    }

    /** A message pushed on the booth's channel joins the chat unless it is shown already. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: SocketEvent) {
        val frame = Gson().fromJson(event.data?.toString() ?: return, SocketResponse::class.java)
        val payload = frame.data?.payload
        if (_binding == null || frame.channel != "booth_$boothId" || payload?.get("action")?.asString != "message") return
        val item = Gson().fromJson(payload.get("data"), MessagesItem::class.java)
        if (messages.any { it.id == item.id }) return
        messages.add(item)
        adapter?.notifyItemInserted(messages.size - 1)
    }

    /** Sends the text typed (a blank one sends nothing), then loads the chat again. */
    fun sendMessage() {
        val text = binding.messageBox.edtMessage.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        val request = Request(Payload(LiveChatRequest(moduleId = boothId?.toIntOrNull(), type = chatType(), message = text, mediaId = "", mediaProvider = "")))
        // Key 1 is the group chat's send.
        ServiceProxy(RemoteApi(requireContext())).postGroupChat(request, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.error != null) return@subscribe showError(response.error?.message)
                binding.messageBox.edtMessage.setText("")
                loadData()
            }, { showError(it.message) })
            .let(disposables::add)
    }

    /** Sets the reaction picked on the message [target], then loads the chat again to show it. */
    override fun onEmojiSelected(emoji: String, target: String?) {
        val request = Request(Payload(LiveChatReactionRequest(moduleId = boothId?.toIntOrNull(), type = chatType(), messageId = target, reactionType = emoji)))
        // Keys other than 1 (session) and 3 (room) react on the group chat.
        ServiceProxy(RemoteApi(requireContext())).reactToLiveChat(request, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> if (response.error != null) showError(response.error?.message) else loadData() }, { showError(it.message) })
            .let(disposables::add)
    }

    private fun showError(message: String?) {
        if (_binding != null) MessageHelper.showMessage(requireActivity(), message, requireActivity().window.decorView as ViewGroup, 3000)
    }

    /** Deletes the message [messageId] chosen in its menu, then loads the chat again. */
    fun deleteMessage(messageId: String) {
        if (messageId.isEmpty()) return
        RemoteApi(requireContext()).service.deleteGroupChat(chatRequest(messageId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadData() }, { showError(it.message) })
            .let(disposables::add)
    }

    /** A pin or unpin chosen in a message's menu: [action] is the option, [messageId] the row's message. */
    fun onPopupAction(action: String, messageId: String) {
        if (messageId.isEmpty()) return
        RemoteApi(requireContext()).service.pinUnpinGroupChat(chatRequest(messageId, action))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadData() }, { showError(it.message) })
            .let(disposables::add)
    }

    /**
     * Puts the message on the main stage, or takes it off when it is the one shown there already.
     */
    fun toggleMainStageMessage(messageId: String) {
        val active = (activity as? SessionDetailActivity)?.activeMessage?.id
        onPopupAction(if (active != null && active == messageId) "UNPIN" else "PIN", messageId)
    }

    /** The rows' mention taps open the attendee sheet; a tap on a message remembers it and offers the reactions. */
    @JvmField val messageMenuListener: MessageMenuListener = object : MessageMenuListener {
        override fun onMentionClicked(mentionItem: MentionTextView.MentionItem) {
            if (!mentionItem.isNavigable) return
            val userId = mentionItem.metaBlocks?.meta?.cId ?: return
            ActionSheetFragment.newInstance(AttendeeFragment::class.java.simpleName, 0, "", userId)
                .show(requireActivity().supportFragmentManager, ActionSheetFragment.TAG)
        }

        override fun onReplyRequested(
            messageId: String,
            messageType: Int,
            messagePosition: Int,
            replyingToMsg: String,
            olderMessageM: Int,
            isMeetingMessage: Boolean,
            isGiphyMedia: Boolean
        ) {
            replyToMessageId = messageId
            replyToMessage = replyingToMsg
            val sheet = EmojiBottomSheet()
            sheet.target = messageId
            sheet.listener = this@AttendeeFragment
            sheet.show(childFragmentManager, EmojiBottomSheet.TAG)
        }
    }
}
