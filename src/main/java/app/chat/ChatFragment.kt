package app.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.conversation.ConversationAdapter
import app.databinding.FragmentChatBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.events.BaseFragment
import app.listener.ClickDispatcher
import app.meeting.scheduling.EmojiBottomSheet
import app.socket.SocketChannel
import app.socket.SocketEvent
import app.socket.SocketResponse
import app.viewmodel.factory.AppViewModelFactory
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.google.gson.Gson
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.socket.SocketViewModel
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.chat.SetReactionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A one-to-one conversation: its messages, newest at the bottom, and the box to send a text or a
 * GIF. The arguments name the chat ("CHAT_ID", empty for a new one), the other person
 * ("TARGET_ID") and the chat's title ("CHAT_NAME"); a new chat gets its id with the first message.
 * The list holds the newest message first (the adapter dates each row against the next one) and
 * is drawn from the bottom up; binding its last, oldest row loads the page before it. The chat's
 * socket channel (chat_CHATID) brings the other person's messages as they are sent, and a long
 * press on a message sets a reaction on it.
 */
class ChatFragment : BaseFragment(), EmojiBottomSheet.EmojiSelectedListener {

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(chatId: String?, targetId: String?, chatName: String?): ChatFragment =
            ChatFragment().apply {
                arguments = Bundle().apply {
                    putString("CHAT_ID", chatId)
                    putString("TARGET_ID", targetId)
                    putString("CHAT_NAME", chatName)
                }
            }
    }

    lateinit var fragmentBinding: FragmentChatBinding

    var chatId: String? = null
    var targetId: String? = null
    var chatName: String? = null
    val chatItems = ArrayList<ConversationItem>()

    /** What the GIF picker offers, and the kind of content it opened on last. */
    var gphSettings = GPHSettings()
    var giphyConfig: GPHContentType = GPHContentType.gif
    private var selectedGif: Media? = null
    private var currentPage = 1
    private var totalPages = 0
    private var socketChannel: SocketChannel? = null

    private val chatMessagesViewModel: ChatMessagesViewModel by viewModels { AppViewModelFactory(requireContext()) }
    private val sendMessagesViewModel: SendMessagesViewModel by viewModels { AppViewModelFactory(requireContext()) }
    private val setReactionViewModel: SetReactionViewModel by viewModels { AppViewModelFactory(requireContext()) }
    private val socketViewModel: SocketViewModel by viewModels { AppViewModelFactory(requireContext()) }
    val deleteChatViewModel = viewModels<DeleteChatViewModel> { AppViewModelFactory(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatId = arguments?.getString("CHAT_ID")?.takeIf { it.isNotEmpty() }
        targetId = arguments?.getString("TARGET_ID")
        chatName = arguments?.getString("CHAT_NAME")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentChatBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    fun requireBinding(): FragmentChatBinding = fragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = fragmentBinding
        chatName?.let { setToolbarTitle(it) }
        views.chatRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        views.chatRecyclerView.adapter = ConversationAdapter(requireContext(), chatItems, { openReactions(it) }, { loadNextPage() }, { })

        views.messageBox.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateSendButton()
        })
        views.messageBox.sendButton.setOnClickListener { sendMessage() }
        views.messageBox.gifButton.setOnClickListener(ClickDispatcher(20, this))
        views.gifRemove.setOnClickListener { clearGif() }

        chatMessagesViewModel.chatMessages.observe(viewLifecycleOwner) { response ->
            setLoading(false)
            if (currentPage == 1) chatItems.clear()
            totalPages = response?.totalPages ?: 0
            // The server lists the newest first, as the adapter reads them; each is a text row.
            response?.list?.forEach { item -> if (chatItems.none { it.id == item.id }) chatItems.add(item.apply { localMessageType = 1 }) }
            views.chatRecyclerView.adapter?.notifyDataSetChanged()
        }
        chatMessagesViewModel.error.observe(viewLifecycleOwner) { error ->
            setLoading(false)
            MessageHelper.showMessage(requireActivity(), error?.message, requireActivity().window.decorView as ViewGroup, 3000)
        }
        sendMessagesViewModel.response.observe(viewLifecycleOwner) { sent ->
            if (chatId == null) {
                sent?.chatId?.takeIf { it.isNotEmpty() }?.let { chatId = it }
                subscribe()
            }
            views.messageBox.edtMessage.setText("")
            clearGif()
            loadMessages()
        }
        sendMessagesViewModel.error.observe(viewLifecycleOwner) { error ->
            MessageHelper.showMessage(requireActivity(), error?.message, requireActivity().window.decorView as ViewGroup, 3000)
        }
        setReactionViewModel.error.observe(viewLifecycleOwner) { error ->
            MessageHelper.showMessage(requireActivity(), error?.message, requireActivity().window.decorView as ViewGroup, 3000)
        }
        EventBus.getDefault().register(this)
        socketViewModel.connect()
        subscribe()
        loadMessages()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        socketChannel?.unsubscribe()
        socketViewModel.disconnect()
        super.onDestroyView()
    }

    /** Listens on the chat's channel, once the chat has an id. */
    private fun subscribe() {
        val id = chatId ?: return
        socketChannel = SocketChannel(socketViewModel.getSocket(), "chat", id).also { it.subscribe() }
    }

    /** A message pushed on the chat's channel joins the conversation unless it is shown already. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: SocketEvent) {
        val frame = Gson().fromJson(event.data?.toString() ?: return, SocketResponse::class.java)
        val payload = frame.data?.payload
        if (frame.channel != "chat_$chatId" || payload?.get("action")?.asString != "message") return
        val item = Gson().fromJson(payload.get("data"), ConversationItem::class.java)
        if (chatItems.any { it.id == item.id }) return
        val me = AppPreferences.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()
        chatItems.add(0, item.copy(selfSender = me.isNotEmpty() && item.sender?.userId == me, localMessageType = 1))
        fragmentBinding.chatRecyclerView.adapter?.notifyItemInserted(0)
        fragmentBinding.chatRecyclerView.scrollToPosition(0)
    }

    fun setLoading(loading: Boolean) {
        fragmentBinding.chatProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Loads the conversation's latest messages; a chat with no id yet has none. */
    fun loadMessages() = loadPage(1)

    /** Loads the page of older messages, once the oldest shown is bound and there is one. */
    private fun loadNextPage() {
        if (currentPage < totalPages && fragmentBinding.chatProgress.visibility != View.VISIBLE) loadPage(currentPage + 1)
    }

    private fun loadPage(page: Int) {
        val id = chatId ?: return
        setLoading(true)
        currentPage = page
        val request = Request(Payload(ChatMessagesRequest(chatId = id, currentPage = page, limit = PAGE_SIZE)))
        val disposable = chatMessagesViewModel.chatMessagesUseCase.repository.getChatMessages(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.error == null) {
                    chatMessagesViewModel.chatMessages.value = response.success?.data
                } else {
                    chatMessagesViewModel.error.value = response.error
                }
            }, { throwable ->
                chatMessagesViewModel.error.value = com.torritra.models.error.Error("", throwable.message)
            })
        chatMessagesViewModel.disposables.add(disposable)
    }

    /** Sends the text typed, with the GIF picked if there is one. */
    fun sendMessage() {
        val text = fragmentBinding.messageBox.edtMessage.text?.toString()?.trim().orEmpty()
        val gif = selectedGif
        if (text.isEmpty() && gif == null) return
        // A text message names no media: the rows read mediaId and mediaProvider as "".
        val request = SendMessageRequest(
            chatId = chatId.orEmpty(),
            targetId = targetId,
            info = text,
            mediaId = gif?.id.orEmpty(),
            mediaProvider = if (gif != null) getString(com.torritra.cxfssummit.R.string.GIPHY) else ""
        )
        sendMessagesViewModel.sendMessage(Request(Payload(request)))
    }

    /** A long press on a message offers the reactions; the one picked is set on it. */
    private fun openReactions(item: ConversationItem): Boolean {
        val sheet = EmojiBottomSheet()
        sheet.target = item.id
        sheet.listener = this
        sheet.show(childFragmentManager, EmojiBottomSheet.TAG)
        return true
    }

    override fun onEmojiSelected(emoji: String, target: String?) {
        setReactionViewModel.setReaction(Request(Payload(SetReactionRequest(messageId = target, reaction = emoji))))
    }

    /** Shows the GIF picked above the message box, to go with the next message. */
    fun onGifPicked(media: Media) {
        selectedGif = media
        fragmentBinding.gifView.setMedia(media)
        fragmentBinding.gifContainer.visibility = View.VISIBLE
        updateSendButton()
    }

    private fun clearGif() {
        selectedGif = null
        fragmentBinding.gifView.setMedia(null)
        fragmentBinding.gifContainer.visibility = View.GONE
        updateSendButton()
    }

    private fun updateSendButton() {
        val hasText = !fragmentBinding.messageBox.edtMessage.text?.toString()?.trim().isNullOrEmpty()
        fragmentBinding.messageBox.sendButton.visibility = if (hasText || selectedGif != null) View.VISIBLE else View.GONE
    }
}
