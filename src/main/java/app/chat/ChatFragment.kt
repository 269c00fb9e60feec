package app.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.conversation.ConversationAdapter
import app.databinding.FragmentChatBinding
import app.datetime.MessageHelper
import app.viewmodel.factory.AppViewModelFactory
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
 * One conversation: its messages, newest last, and the box that sends a text or a GIF to the other
 * person. The arguments name the chat (CHAT_ID, empty for a new one), the other person
 * (TARGET_ID) and the title (CHAT_NAME).
 */
class ChatFragment : Fragment() {

    var chatId: String? = null
    var targetId: String? = null
    var chatName: String? = null

    /** The messages shown, oldest first. */
    val chatItems = ArrayList<ConversationItem>()

    val deleteChatViewModel: Lazy<DeleteChatViewModel> = viewModels { AppViewModelFactory(requireContext()) }
    private val chatMessagesViewModel: ChatMessagesViewModel by viewModels { AppViewModelFactory(requireContext()) }
    private val sendMessagesViewModel: SendMessagesViewModel by viewModels { AppViewModelFactory(requireContext()) }

    /** What the GIF picker offers, and the content type it opens on. */
    var gphSettings = GPHSettings()
    var giphyConfig: GPHContentType = GPHContentType.gif

    /** The GIF picked to go with the next message, shown above the box until sent or removed. */
    var selectedMedia: Media? = null

    private var binding: FragmentChatBinding? = null
    val fragmentBinding: FragmentChatBinding get() = requireBinding()

    fun requireBinding(): FragmentChatBinding =
        binding ?: throw IllegalStateException("ChatFragment has no view")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatId = it.getString(CHAT_ID)
            targetId = it.getString(TARGET_ID)
            chatName = it.getString(CHAT_NAME)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentChatBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = requireBinding()
        b.chatTitle.text = chatName.orEmpty()
        b.chatRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        b.chatRecyclerView.adapter = ConversationAdapter(requireContext(), chatItems, { false }, {}, {})
        b.messageBox.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateSendButton()
        })
        b.messageBox.sendButton.setOnClickListener { sendMessage() }
        b.messageBox.gifButton.setOnClickListener { openGifPicker() }
        b.removeGif.setOnClickListener { setGif(null) }

        chatMessagesViewModel.chatMessages.observe(viewLifecycleOwner) { response ->
            setLoading(false)
            chatItems.clear()
            response?.list?.let { chatItems.addAll(it.sortedBy { item -> item.createdAt }) }
            b.chatRecyclerView.adapter?.notifyDataSetChanged()
            if (chatItems.isNotEmpty()) b.chatRecyclerView.scrollToPosition(chatItems.size - 1)
        }
        chatMessagesViewModel.error.observe(viewLifecycleOwner) { showError(it) }
        sendMessagesViewModel.response.observe(viewLifecycleOwner) { sent ->
            sent?.chatId?.takeIf { it.isNotEmpty() }?.let { chatId = it }
            loadMessages()
        }
        sendMessagesViewModel.error.observe(viewLifecycleOwner) { showError(it) }
        deleteChatViewModel.value.response.observe(viewLifecycleOwner) {
            setLoading(false)
            requireActivity().onBackPressed()
        }
        deleteChatViewModel.value.error.observe(viewLifecycleOwner) { showError(it) }
        loadMessages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setLoading(loading: Boolean) {
        binding?.chatProgress?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Asks for the conversation's first page; a chat that has no id yet has no messages. */
    fun loadMessages() {
        val id = chatId
        if (id.isNullOrEmpty()) return
        setLoading(true)
        val request = Request(Payload(ChatMessagesRequest(chatId = id, currentPage = 1, limit = PAGE_SIZE)))
        chatMessagesViewModel.disposables.add(
            chatMessagesViewModel.chatMessagesUseCase.repository.getChatMessages(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ chatMessagesViewModel.chatMessages.value = it.success?.data }, { error ->
                    chatMessagesViewModel.error.value =
                        com.torritra.models.error.Error().apply { code = ""; message = error.message }
                })
        )
    }

    /** Sends the typed text with the picked GIF, if any; then the box is emptied. */
    fun sendMessage() {
        val b = requireBinding()
        val text = b.messageBox.edtMessage.text?.toString()?.trim().orEmpty()
        val media = selectedMedia
        if (text.isEmpty() && media == null) return
        val body = SendMessageRequest(
            chatId = chatId,
            targetId = targetId,
            info = text,
            mediaId = media?.id,
            mediaProvider = if (media != null) "GIPHY" else null
        )
        sendMessagesViewModel.sendMessage(Request(Payload(body)))
        b.messageBox.edtMessage.setText("")
        setGif(null)
    }

    /** Shows [media] above the box as the GIF to send, or removes it when null. */
    fun setGif(media: Media?) {
        selectedMedia = media
        val b = binding ?: return
        b.gifView.setMedia(media)
        b.gifContainer.visibility = if (media != null) View.VISIBLE else View.GONE
        updateSendButton()
    }

    private fun openGifPicker() {
        gphSettings.mediaTypeConfig = arrayOf(GPHContentType.gif)
        val dialog = GiphyDialogFragment.newInstance(gphSettings.copy(selectedContentType = giphyConfig))
        dialog.gifSelectionListener = GifSelectionListener(this)
        dialog.show(requireActivity().supportFragmentManager, "gifs_dialog")
    }

    /** The send button shows while there is text or a GIF to send. */
    private fun updateSendButton() {
        val b = binding ?: return
        val text = b.messageBox.edtMessage.text?.toString()?.trim()
        b.messageBox.sendButton.visibility =
            if (!text.isNullOrEmpty() || selectedMedia != null) View.VISIBLE else View.GONE
    }

    private fun showError(error: com.torritra.models.error.Error?) {
        setLoading(false)
        if (isAdded) MessageHelper.showError(requireActivity(), error, "")
    }

    companion object {
        const val TAG = "ChatFragment"
        const val CHAT_ID = "CHAT_ID"
        const val TARGET_ID = "TARGET_ID"
        const val CHAT_NAME = "CHAT_NAME"
        private const val PAGE_SIZE = 50

        fun newInstance(chatId: String?, targetId: String?, chatName: String?): ChatFragment =
            ChatFragment().apply {
                arguments = Bundle().apply {
                    putString(CHAT_ID, chatId)
                    putString(TARGET_ID, targetId)
                    putString(CHAT_NAME, chatName)
                }
            }
    }
}
