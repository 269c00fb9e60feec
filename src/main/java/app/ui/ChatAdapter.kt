package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChatUserBinding
import com.torritra.models.chat.Attendees

/**
 * People to chat with. A tap opens a new chat with the tapped person, named by their full name
 * (DispatchingClickListener kind 3).
 */
class ChatAdapter(
    val context: Context,
    val items: ArrayList<Attendees>
) : RecyclerView.Adapter<ChatAdapter.ChatUserViewHolder>() {

    class ChatUserViewHolder(val binding: ItemChatUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserViewHolder =
        ChatUserViewHolder(ItemChatUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChatUserViewHolder, position: Int) {
        val item = items[position]
        val name = "${item.firstName} ${item.lastName}".trim()
        holder.binding.tvName.text = name
        holder.itemView.setOnClickListener(DispatchingClickListener(this, position, name, 3))
    }
}
