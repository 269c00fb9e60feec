package com.torritra.ui.activity.blocked.users

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.DispatchingClickListener
import com.torritra.cxfssummit.R
import sheets.SelectionRowAdapter

/**
 * The users that the user has blocked (the intent's "BLOCKED_USERS" names), or a note that there
 * are none. Back closes the screen.
 */
class BlockedUsersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocked_users_k1)
        requireViewById<ImageView>(R.id.blockedUsersBack).setOnClickListener(DispatchingClickListener(12, this))
        val names = intent.getStringArrayListExtra("BLOCKED_USERS").orEmpty()
        val rows = SelectionRowAdapter(false, false)
        rows.submit(names)
        val list = requireViewById<RecyclerView>(R.id.blockedUsersList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = rows
        requireViewById<TextView>(R.id.blockedUsersEmpty).visibility = if (names.isEmpty()) View.VISIBLE else View.GONE
    }
}
