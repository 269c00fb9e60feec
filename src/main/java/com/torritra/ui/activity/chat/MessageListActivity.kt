package com.torritra.ui.activity.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChatMessagesListBinding
import app.datetime.MessageHelper
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.models.chat.Attendees
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.cxfssummit.R

/**
 * The user's one-to-one conversations: one row per person chatted with; a tap opens the chat
 * with that person.
 */
class MessageListActivity : AppCompatActivity() {

    private val chatUsersViewModel: ChatUsersViewModel by viewModels { AppViewModelFactory(this) }
    private val conversations = ArrayList<Attendees>()
    private lateinit var progress: ProgressBar
    private lateinit var empty: TextView
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        progress = requireViewById(R.id.messageListProgress)
        empty = requireViewById(R.id.messageListEmpty)
        list = requireViewById(R.id.messageListRecycler)
        requireViewById<View>(R.id.messageListBack).setOnClickListener { finish() }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ConversationsAdapter()

        chatUsersViewModel.chatUsers.observe(this) { response ->
            removeProgressBar()
            conversations.clear()
            response?.list?.let { conversations.addAll(it) }
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (conversations.isEmpty()) View.VISIBLE else View.GONE
        }
        chatUsersViewModel.error.observe(this) { error ->
            removeProgressBar()
            empty.visibility = if (conversations.isEmpty()) View.VISIBLE else View.GONE
            MessageHelper.showMessage(this, error?.message, window.decorView as ViewGroup, 3000)
        }
        obtainAuthTokenSuccess()
    }

    /** The session is ready (its token obtained): the conversations load from the first page. */
    fun obtainAuthTokenSuccess() {
        progress.visibility = View.VISIBLE
        chatUsersViewModel.getChatUsers(Request(Payload(ChatUserRequest(input = "", currentPage = 1, limit = 50))))
    }

    fun removeProgressBar() {
        progress.visibility = View.GONE
    }

    /** Opens the chat with [person], addressed by the other user's id. */
    private fun openChat(person: Attendees) {
        val name = listOf(person.firstName, person.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        val intent = Intent(this, NewChatActivity::class.java)
        intent.putExtra("IsFromChatMessages", true)
        intent.putExtra("CHAT_ID", "")
        intent.putExtra("CONVERSATION_CHAT_ID", person.id)
        intent.putExtra("TARGET_ID", person.userId.ifEmpty { person.id })
        intent.putExtra("CHAT_NAME", name)
        startActivity(intent)
    }

    private inner class ConversationsAdapter : RecyclerView.Adapter<ConversationsAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemChatMessagesListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = conversations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemChatMessagesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val person = conversations[position]
            val name = listOf(person.firstName, person.lastName).filter { it.isNotEmpty() }.joinToString(" ")
            holder.binding.tvUserName.text = name
            holder.binding.tvMessage.text = listOfNotNull(person.designation, person.organisationName)
                .filter { it.isNotEmpty() }.joinToString(", ")
            holder.binding.tvPostTime.text = ""
            holder.binding.linNotificationCount.visibility = View.GONE
            GlideHelper.loadProfileImage(
                holder.binding.profilePic.getAvatarImage(), this@MessageListActivity,
                person.profilePictures.thumb, MessageHelper.getInitials(name)
            )
            holder.binding.rootLayout.setOnClickListener { openChat(person) }
        }
    }
}
