package app.chat.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.chat.Attendees
import com.torritra.utils.GlideHelper

/** The people a chat can be started with; [onInviteClick] gets the position of the row tapped. */
class ChatContactsAdapter(
    @JvmField val contacts: ArrayList<Attendees>,
    @JvmField val onInviteClick: (Int) -> Unit
) : RecyclerView.Adapter<ChatContactsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: HDSCustomAvatarCircularImageView = view.requireViewById<HDSCustomAvatarCircularImageView>(R.id.contactAvatar)
        val name: TextView = view.requireViewById<TextView>(R.id.contactName)
        val invite: Button = view.requireViewById<Button>(R.id.contactInvite)
    }

    override fun getItemCount(): Int = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_contact, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        val fullName = listOf(contact.firstName, contact.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        holder.name.text = fullName
        GlideHelper.loadProfileImage(
            holder.avatar, holder.avatar.context, contact.profilePictures.thumb,
            MessageHelper.getInitials(fullName)
        )
        holder.invite.setOnClickListener { onInviteClick(holder.bindingAdapterPosition) }
    }
}
