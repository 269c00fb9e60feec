package app.click

import androidx.recyclerview.widget.RecyclerView
import app.ui.GroupChatAdapter

/** What a chat message's menu entries do, shared by the menu listeners. */
internal object ChatMessageActions {
    /** Deletes the message at the holder's row through the chat screen; a stale row does nothing. */
    fun delete(adapter: GroupChatAdapter, holder: RecyclerView.ViewHolder) {
        val position = holder.absoluteAdapterPosition
        if (position !in adapter.messages.indices) return
        adapter.fragment?.deleteMessage(adapter.messages[position].id ?: "")
    }
}
