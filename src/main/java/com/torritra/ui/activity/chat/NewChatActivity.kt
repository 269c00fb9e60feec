package com.torritra.ui.activity.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.chat.ChatFragment
import com.torritra.cxfssummit.R

/**
 * One one-to-one conversation, opened from a person's row: "CHAT_ID" names the chat (empty for a
 * new one), else "CONVERSATION_CHAT_ID" the conversation listed, "TARGET_ID" the other person and
 * "CHAT_NAME" the title. The conversation itself is a
 * [ChatFragment].
 */
class NewChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_chat)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            val chat = ChatFragment.newInstance(
                intent.getStringExtra("CHAT_ID")?.ifEmpty { null } ?: intent.getStringExtra("CONVERSATION_CHAT_ID"),
                intent.getStringExtra("TARGET_ID"),
                intent.getStringExtra("CHAT_NAME")
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.newChatContainer, chat)
                .commit()
        }
    }
}
