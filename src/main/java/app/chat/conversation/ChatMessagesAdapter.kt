package app.chat.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.focus.ClickHandler
import com.torritra.models.chat.ConversationItem

/**
 * The messages of a chat, one row each: the sender's name over the text. A tap on the sender's
 * name goes to [onAvatarClick] with the row's position (ClickHandler kind 4).
 */
class ChatMessagesAdapter(
    val messages: List<ConversationItem>,
    val onAvatarClick: (Int) -> Unit
) : RecyclerView.Adapter<ChatMessagesAdapter.MessageHolder>() {

    class MessageHolder(val root: View, val sender: TextView, val text: TextView) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val root = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        return MessageHolder(root, root.requireViewById(android.R.id.text1), root.requireViewById(android.R.id.text2))
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = messages[position]
        holder.sender.text = listOfNotNull(message.sender?.firstName, message.sender?.lastName).joinToString(" ")
        holder.text.text = message.info.orEmpty()
        holder.sender.setOnClickListener(ClickHandler(position, 4, this))
    }
}
