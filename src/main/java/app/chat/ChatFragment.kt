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
import app.datetime.MessageHelper
import app.events.BaseFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A one-to-one conversation: its messages, newest at the bottom, and the box to send a text or a
 * GIF. The arguments name the chat ("CHAT_ID", empty for a new one), the other person
 * ("TARGET_ID") and the chat's title ("CHAT_NAME"); a new chat gets its id with the first message.
 */
class ChatFragment : BaseFragment() {

    companion object {
        private const val PAGE_SIZE = 50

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

    private val chatMessagesViewModel: ChatMessagesViewModel by viewModels()
    private val sendMessagesViewModel: SendMessagesViewModel by viewModels()
    val deleteChatViewModel = viewModels<DeleteChatViewModel>()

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
        views.chatRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        views.chatRecyclerView.adapter = ConversationAdapter(requireContext(), chatItems, { false }, { }, { })

        views.messageBox.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateSendButton()
        })
        views.messageBox.sendButton.setOnClickListener { sendMessage() }
        views.messageBox.gifButton.setOnClickListener { openGifPicker() }
        views.gifRemove.setOnClickListener { clearGif() }

        chatMessagesViewModel.chatMessages.observe(viewLifecycleOwner) { response ->
            setLoading(false)
            chatItems.clear()
            // The server lists the newest first; the conversation reads from the oldest.
            response?.list?.let { chatItems.addAll(it.sortedBy { item -> item.createdAt }) }
            views.chatRecyclerView.adapter?.notifyDataSetChanged()
            if (chatItems.isNotEmpty()) views.chatRecyclerView.scrollToPosition(chatItems.size - 1)
        }
        chatMessagesViewModel.error.observe(viewLifecycleOwner) { error ->
            setLoading(false)
            MessageHelper.showMessage(requireActivity(), error?.message, requireActivity().window.decorView as ViewGroup, 3000)
        }
        sendMessagesViewModel.response.observe(viewLifecycleOwner) { sent ->
            sent?.chatId?.takeIf { it.isNotEmpty() }?.let { chatId = it }
            views.messageBox.edtMessage.setText("")
            clearGif()
            loadMessages()
        }
        sendMessagesViewModel.error.observe(viewLifecycleOwner) { error ->
            MessageHelper.showMessage(requireActivity(), error?.message, requireActivity().window.decorView as ViewGroup, 3000)
        }
        loadMessages()
    }

    fun setLoading(loading: Boolean) {
        fragmentBinding.chatProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Loads the conversation's latest messages; a chat with no id yet has none. */
    fun loadMessages() {
        val id = chatId ?: return
        setLoading(true)
        val request = Request(Payload(ChatMessagesRequest(chatId = id, currentPage = 1, limit = PAGE_SIZE)))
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
        val request = SendMessageRequest(
            chatId = chatId.orEmpty(),
            targetId = targetId,
            info = text,
            mediaId = gif?.id,
            mediaProvider = if (gif != null) "GIPHY" else null
        )
        sendMessagesViewModel.sendMessage(Request(Payload(request)))
    }

    /** Opens the GIF picker on GIFs. */
    fun openGifPicker() {
        gphSettings.mediaTypeConfig = arrayOf(GPHContentType.gif)
        val picker = GiphyDialogFragment.newInstance(gphSettings.copy(selectedContentType = giphyConfig))
        picker.gifSelectionListener = GifSelectionListener(this)
        picker.show(requireActivity().supportFragmentManager, "gifs_dialog")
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
