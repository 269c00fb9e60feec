package interaction

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentChatInputBinding
import app.events.BaseFragment
import clicklisteners.ViewClickDispatcher
import com.giphy.sdk.core.models.Media

/**
 * The message box of a chat: a text and, optionally, one GIF. The send button shows while there
 * is something to send; sending hands the text and the GIF to [onSend] and clears the box.
 */
class ChatInputFragment : BaseFragment() {

    lateinit var binding: FragmentChatInputBinding

    /** The GIF attached, if any. */
    var gif: Media? = null
    /** Told each message sent: its trimmed text and its GIF. */
    var onSend: ((String, Media?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gifRemove.setOnClickListener(ViewClickDispatcher(19, this))
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
            }
        })
        binding.sendButton.setOnClickListener {
            val text = binding.messageInput.text?.toString()?.trim().orEmpty()
            val media = gif.takeIf { binding.gifContainer.visibility == View.VISIBLE }
            if (text.isEmpty() && media == null) return@setOnClickListener
            onSend?.invoke(text, media)
            binding.messageInput.setText("")
            binding.gifView.setMedia(null)
            binding.gifContainer.visibility = View.GONE
            gif = null
            updateSendButton()
        }
    }

    /** Attaches [media] to the message. */
    fun attachGif(media: Media) {
        gif = media
        binding.gifView.setMedia(media)
        binding.gifContainer.visibility = View.VISIBLE
        updateSendButton()
    }

    private fun updateSendButton() {
        val hasText = binding.messageInput.text?.toString()?.trim()?.isNotEmpty() == true
        val hasGif = binding.gifContainer.visibility == View.VISIBLE
        binding.sendButton.visibility = if (hasText || hasGif) View.VISIBLE else View.GONE
    }
}
