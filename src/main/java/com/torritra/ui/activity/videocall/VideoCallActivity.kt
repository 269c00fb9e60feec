package com.torritra.ui.activity.videocall

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import app.controls.listeners.BaseActivity
import app.databinding.ActivityVideoCallBinding
import com.torritra.cxfssummit.R
import com.torritra.models.RoomUser
import com.torritra.models.lounge.LoungeTable

/**
 * A call: a one-to-one meeting ([callType] "MEETING_1_1"), a lounge table ([loungeTable]) or a
 * room. It keeps the call's users by their RTC uid, which one is pinned, and whose screen is
 * shared; the control button leaves the call.
 */
class VideoCallActivity : BaseActivity<ActivityVideoCallBinding>("VideoCallActivity") {

    /** The call's kind, from the "CALL_TYPE" extra. */
    @JvmField
    var callType: String? = null

    /** The lounge table of a table call, from the "LOUNGE_TABLE" extra. */
    var loungeTable: LoungeTable? = null

    /** The users in the call, by their RTC uid. */
    @JvmField
    val roomsUserMapWithUid = HashMap<Int, RoomUser>()

    /** The remote users shown, in the order they joined. */
    val remoteUids = ArrayList<Int>()

    /** The view of the pinned user, tagged with that user's id; null when nobody is pinned. */
    @JvmField
    var pinnedView: View? = null

    /** The uid whose screen is shared, or null. */
    var screenShareUid: Int? = null

    /** Shown while the call is being left. */
    val progressDialog: Dialog by lazy {
        Dialog(this).apply {
            setContentView(ProgressBar(this@VideoCallActivity))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_video_call)
        callType = intent.getStringExtra("CALL_TYPE")
        loungeTable = intent.getSerializableExtra("LOUNGE_TABLE") as? LoungeTable
        requireBinding().actionButton.visibility = if (loungeTable?.sourceId != null) View.VISIBLE else View.GONE
        requireBinding().layoutCallControls.controlButton.setOnClickListener { finish() }
    }

    fun requireBinding(): ActivityVideoCallBinding = getBinding()

    /** A user joined: [uid] is kept with its user id, and shown among the remote users. */
    fun addRemoteUser(
        uid: Int,
        userMongoId: String,
        firstName: String,
        lastName: String,
        profileImage: String,
        role: String,
        isAudioOnly: Boolean
    ) {
        if (userMongoId.isNotEmpty() || !roomsUserMapWithUid.containsKey(uid)) {
            roomsUserMapWithUid[uid] = RoomUser(userMongoId.ifEmpty { roomsUserMapWithUid[uid]?.userMongoId })
        }
        if (!remoteUids.contains(uid)) remoteUids.add(uid)
    }

    /**
     * Shows [uid]'s video among the remote users; with [pin] it becomes the pinned user.
     * [muted] keeps its video off until it is turned on.
     */
    fun setupRemoteVideo(uid: Int, muted: Boolean, pin: Boolean) {
        if (!remoteUids.contains(uid)) remoteUids.add(uid)
        if (pin) {
            pinnedView = View(this).apply { tag = roomsUserMapWithUid[uid]?.userMongoId.orEmpty() }
        }
    }

    /** [uid] shares the screen of the user [userMongoId]: the share is pinned. */
    fun showScreenShare(uid: Int, userMongoId: String) {
        screenShareUid = uid
        roomsUserMapWithUid[uid] = RoomUser(userMongoId)
        pinnedView = View(this).apply { tag = userMongoId }
    }
}
