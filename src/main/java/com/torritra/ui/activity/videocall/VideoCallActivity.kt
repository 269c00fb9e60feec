package com.torritra.ui.activity.videocall

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.DeferredActionRunnable
import androidx.activity.viewModels
import app.common.AppIdentifier
import app.controls.listeners.BaseActivity
import app.controls.listeners.EndRoomCallback
import app.controls.listeners.LeaveRoomCallback
import app.datetime.AppPreferences
import app.databinding.ActivityVideoCallBinding
import app.datetime.MessageHelper
import app.runnable.IndexedRunnable
import com.torritra.cxfssummit.R
import com.torritra.models.RoomUser
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeTable
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.stubs.rtc.RtcEngineStandIn
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

/**
 * A call: a one-to-one meeting ([callType] "MEETING_1_1"), a lounge table ("LOUNGE",
 * [loungeTable]) or a room ("ROOM"). It keeps the call's users by their RTC uid, which one is
 * pinned, and whose screen is shared. The call joins the RTC channel of the meeting ("MEETING_ID"),
 * the table (its loungeChannelId) or the room ("ROOM_CHANNEL") with the token that the join call
 * gave ("CHANNEL_TOKEN"), on agora's engine where its native library loads, else on the stand-in
 * engine (RtcEngineStandIn); the control button leaves the call (meetings/one-to-one/leave,
 * lounge/leave, rooms/leave) and closes the screen, and a room's moderator can end the room.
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

    private val joinViewModel: MeetingJoinViewModel by viewModels()

    /** Leaves a lounge table or a room, or ends a room. */
    private val interactionViewModel: UserInteractionViewModel by viewModels()

    /** The channel of the call, and the room of a room's call. */
    private var channel = ""
    private var roomId = ""

    /** The leave call sent ("LOUNGE_LEAVE", "ROOM_LEAVE", "ROOM_END") until its answer comes. */
    private var leaving: String? = null

    /** The meeting whose call this is, and the RTC engine in it (agora's, else the stand-in). */
    private var meetingId = ""
    private var rtcEngine: RtcEngine? = null
    private var standInEngine: RtcEngineStandIn? = null
    private var joined = false

    /** What the RTC engine reports, passed to the screen on the main thread. */
    private val rtcHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            runOnUiThread {
                joined = true
                showStatus()
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            runOnUiThread(IndexedRunnable(uid, this@VideoCallActivity))
            runOnUiThread { showStatus() }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread {
                remoteUids.remove(uid)
                roomsUserMapWithUid.remove(uid)
                showStatus()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_video_call)
        callType = intent.getStringExtra("CALL_TYPE")
        loungeTable = intent.getSerializableExtra("LOUNGE_TABLE") as? LoungeTable
        requireBinding().actionButton.visibility = if (loungeTable?.sourceId != null) View.VISIBLE else View.GONE
        requireBinding().layoutCallControls.controlButton.setOnClickListener {
            when (callType) {
                MEETING -> leaveMeeting()
                LOUNGE -> leave("LOUNGE_LEAVE")
                ROOM -> leave("ROOM_LEAVE")
                else -> finish()
            }
        }
        when (callType) {
            MEETING -> joinMeeting()
            LOUNGE -> joinChannel(loungeTable?.loungeChannelId.orEmpty(), loungeTable?.tableName.orEmpty())
            ROOM -> joinRoom()
        }
        interactionViewModel.interactionResponse.observe(this) { response -> left(response) }
        interactionViewModel.errorResponse.observe(this) { error -> if (leaving != null) left(CommonResponse(error = error)) }
    }

    /** Joins the meeting's channel with the server's token. */
    private fun joinMeeting() {
        meetingId = intent.getStringExtra("MEETING_ID").orEmpty()
        joinChannel(meetingId, intent.getStringExtra("MEETING_TITLE").orEmpty())
    }

    /**
     * Joins the room's channel; the room is kept under "roomId" and "roomChannelId" for the
     * moderator's actions, and a moderator gets the button that ends the room.
     */
    private fun joinRoom() {
        roomId = intent.getStringExtra("ROOM_ID").orEmpty()
        val preferences = AppPreferences.getInstance(this)
        preferences?.putString("roomId", roomId)
        preferences?.putString("roomChannelId", intent.getStringExtra("ROOM_CHANNEL").orEmpty())
        preferences?.putBoolean("isUserJoinedInRoom", true)
        if (intent.getStringExtra("IS_MODERATOR") == "YES") {
            requireBinding().actionButton.visibility = View.VISIBLE
            requireBinding().actionButton.setText(R.string.END_ROOM)
            requireBinding().actionButton.setOnClickListener { leave("ROOM_END") }
        }
        joinChannel(intent.getStringExtra("ROOM_CHANNEL").orEmpty(), intent.getStringExtra("ROOM_NAME").orEmpty())
    }

    /** Joins [channel] with the token that the server's join call gave ("CHANNEL_TOKEN"). */
    private fun joinChannel(channel: String, title: String) {
        this.channel = channel
        requireBinding().root.requireViewById<TextView>(R.id.callTitle).text = title
        val appId = System.getProperty("rtc.appId", "")
        rtcEngine = try {
            RtcEngine.create(applicationContext, appId, rtcHandler)
        } catch (e: Throwable) {
            // No native library on this host (or no app id): the stand-in takes the engine's place.
            Log.i("VideoCallActivity", "agora's engine is not available here (${e.javaClass.simpleName}); the stand-in engine runs the call")
            null
        }
        if (rtcEngine == null) standInEngine = RtcEngineStandIn.create(applicationContext, appId, rtcHandler)
        rtcEngine?.enableVideo() ?: standInEngine?.enableVideo()
        val token = intent.getStringExtra("CHANNEL_TOKEN").orEmpty()
        val result = rtcEngine?.joinChannel(token, channel, "", 0) ?: standInEngine?.joinChannel(token, channel, "", 0) ?: -1
        if (result < 0) MessageHelper.showMessage(this, getString(R.string.SOMETHING_WENT_WRONG), window.decorView as ViewGroup, isError = true)
        showStatus()
    }

    /** Tells the server the user left, leaves the channel and closes; a refused leave lets the button be pressed again. */
    private fun leaveMeeting() {
        val controls = requireBinding().layoutCallControls.controlButton
        controls.isClickable = false
        progressDialog.show()
        val earlier = joinViewModel.joinResponse.value
        joinViewModel.joinResponse.removeObservers(this)
        joinViewModel.joinResponse.observe(this) { response ->
            if (response === earlier) return@observe
            progressDialog.dismiss()
            if (response.error != null) {
                MessageHelper.showMessage(this, response.toErrorMessage(), window.decorView as ViewGroup, isError = true)
                Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(16, this), 200L)
                return@observe
            }
            leaveChannel()
            finish()
        }
        joinViewModel.joinMeeting(Request(Payload(MeetingJoinRequest(meetingId))), "LEAVE", true)
    }

    /**
     * Tells the server that the user leaves the lounge table or the room ([type] "LOUNGE_LEAVE",
     * "ROOM_LEAVE"), or that the moderator ends the room ("ROOM_END"); [left] closes the call.
     */
    private fun leave(type: String) {
        if (leaving != null) return
        leaving = type
        progressDialog.show()
        val request = UserInteractionRequest(roomId = if (callType == LOUNGE) loungeTable?.id else roomId, roomChannelId = channel)
        interactionViewModel.sendUserInteraction(Request(Payload(request)), type, AppIdentifier.getAppId(this))
    }

    /** The server's answer to [leave]: the call closes, or its refusal is shown and the call goes on. */
    private fun left(response: CommonResponse<UserInteractionResponse>) {
        val type = leaving ?: return
        leaving = null
        when (type) {
            "ROOM_LEAVE" -> LeaveRoomCallback(this).invoke(response)
            "ROOM_END" -> EndRoomCallback(this).invoke(response)
            else -> progressDialog.dismiss()
        }
        if (response.error != null) {
            MessageHelper.showMessage(this, response.toErrorMessage(), window.decorView as ViewGroup, isError = true)
            return
        }
        leaveChannel()
        finish()
    }

    private fun leaveChannel() {
        rtcEngine?.leaveChannel()
        standInEngine?.leaveChannel()
        if (rtcEngine != null) RtcEngine.destroy()
        RtcEngineStandIn.destroy(standInEngine)
        rtcEngine = null
        standInEngine = null
        joined = false
    }

    override fun onDestroy() {
        leaveChannel()
        super.onDestroy()
    }

    private fun showStatus() {
        requireBinding().root.requireViewById<TextView>(R.id.callStatus).text =
            if (joined && remoteUids.isNotEmpty()) getString(R.string.IN_CALL_WITH, remoteUids.size) else getString(R.string.WAITING_FOR_OTHERS)
    }

    companion object {
        const val MEETING = "MEETING_1_1"
        const val LOUNGE = "LOUNGE"
        const val ROOM = "ROOM"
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
