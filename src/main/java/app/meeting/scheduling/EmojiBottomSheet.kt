package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import app.databinding.SheetEmojiBinding
import app.datetime.MessageHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.chat.EmojiModel

/**
 * The emoji choices of a reaction on [target] (a message's id). A tapped emoji closes the sheet
 * and goes to [listener].
 */
class EmojiBottomSheet : BottomSheetDialogFragment() {

    /** Hears the emoji picked for a target. */
    interface EmojiSelectedListener {
        fun onEmojiSelected(emoji: String, target: String?)
    }

    var listener: EmojiSelectedListener? = null
    var target: String? = null
    /** The choices shown: the chat's reactions. */
    private val emojis: List<EmojiModel> get() = MessageHelper.getEmojiList(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SheetEmojiBinding.inflate(inflater, container, false)
        binding.emojiList.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.emojiList.adapter = EmojiAdapter()
        return binding.root
    }

    private inner class EmojiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun getItemCount(): Int = emojis.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val emoji = emojis[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = emoji.iconString
            holder.itemView.setOnClickListener(ClickDispatcher(14, this@EmojiBottomSheet, emoji))
        }
    }

    companion object {
        const val TAG = "EmojiBottomSheet"
    }
}
