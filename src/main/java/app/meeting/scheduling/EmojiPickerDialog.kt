package app.meeting.scheduling

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.chat.EmojiModel

/**
 * The reactions offered on a chat message, in one row; a tap closes the picker and hands the
 * emoji and the message's id to [emojiSelectListener].
 */
class EmojiPickerDialog : BottomSheetDialogFragment() {

    interface EmojiSelectListener {
        fun onEmojiSelected(emoji: String, messageId: String?)
    }

    var emojiSelectListener: EmojiSelectListener? = null

    /** The message reacted to. */
    var messageId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        for (emoji in EMOJIS.map { EmojiModel(it) }) {
            row.addView(TextView(context).apply {
                text = emoji.iconValue
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                gravity = Gravity.CENTER
                setOnClickListener { select(emoji) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return row
    }

    private fun select(emoji: EmojiModel) {
        // Dismissed before the callback, so the listener runs with the picker already closing.
        dismiss()
        emojiSelectListener?.onEmojiSelected(emoji.iconValue, messageId)
    }

    companion object {
        const val TAG = "EmojiPickerDialog"
        private val EMOJIS = listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDC4F")
    }
}
