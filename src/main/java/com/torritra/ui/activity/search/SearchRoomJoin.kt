package com.torritra.ui.activity.search

import android.content.Intent
import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * A room tapped in the search screen's results: it is joined (rooms/join) and its call opens, as
 * from the rooms tab; a refusal shows its reason.
 */
class SearchRoomJoin(private val activity: SearchActivity) : (RoomsItem) -> Unit {

    private var joining: RoomsItem? = null

    init {
        activity.roomViewModel.joinResponse.observe(activity) { response ->
            val room = joining ?: return@observe
            joining = null
            val joined = response?.success?.data
            if (response?.error != null || joined == null) {
                MessageHelper.showMessage(activity, response?.error?.message.takeUnless { it.isNullOrEmpty() }
                    ?: activity.getString(R.string.SOMETHING_WENT_WRONG), activity.window.decorView as ViewGroup, isError = true)
                return@observe
            }
            activity.startActivity(Intent(activity, VideoCallActivity::class.java)
                .putExtra("CALL_TYPE", VideoCallActivity.ROOM)
                .putExtra("ROOM_ID", room.roomId ?: room.id)
                .putExtra("ROOM_CHANNEL", joined.channel)
                .putExtra("CHANNEL_TOKEN", joined.token)
                .putExtra("ROOM_NAME", joined.roomName ?: room.name)
                .putExtra("IS_MODERATOR", joined.isModerator))
        }
    }

    override fun invoke(room: RoomsItem) {
        joining = room
        activity.roomViewModel.joinRoom(Request(Payload(JoinRoomRequest(roomId = room.roomId ?: room.id))))
    }
}
