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
import androidx.activity.j_2
import androidx.activity.viewModels
import app.controls.listeners.BaseActivity
import app.databinding.ActivityVideoCallBinding
import app.datetime.MessageHelper
import app.runnable.IndexedRunnable
import com.torritra.cxfssummit.R
import com.torritra.models.RoomUser
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeTable
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.stubs.rtc.RtcEngineStandIn
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

/**
 * A call: a one-to-one meeting ([callType] "MEETING_1_1"), a lounge table ([loungeTable]) or a
 * room. It keeps the call's users by their RTC uid, which one is pinned, and whose screen is
 * shared. A meeting's call joins the RTC channel named by the meeting ("MEETING_ID") with the
 * token that the join call gave ("CHANNEL_TOKEN"), on agora's engine where its native library
 * loads, else on the stand-in engine (RtcEngineStandIn); the control button leaves the call
 * (meetings/one-to-one/leave) and closes the screen.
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
        requireBinding().layoutCallControls.controlButton.setOnClickListener { if (callType == MEETING) leaveMeeting() else finish() }
        if (callType == MEETING) joinMeeting()
    }

    /** Joins the meeting's channel with the server's token. */
    private fun joinMeeting() {
        meetingId = intent.getStringExtra("MEETING_ID").orEmpty()
        requireBinding().root.requireViewById<TextView>(R.id.callTitle).text = intent.getStringExtra("MEETING_TITLE").orEmpty()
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
        val result = rtcEngine?.joinChannel(token, meetingId, "", 0) ?: standInEngine?.joinChannel(token, meetingId, "", 0) ?: -1
        if (result < 0) MessageHelper.showMessage(this, getString(R.string.SOMETHING_WENT_WRONG), window.decorView as ViewGroup, isError = true)
        showStatus()
    }

    /** Tells the server the user left, leaves the channel and closes; a refused leave lets the button be pressed again. */
    private fun leaveMeeting() {
        val controls = requireBinding().layoutCallControls.controlButton
        controls.isClickable = false
        progressDialog.show()
        val earlier = joinViewModel.joinResponse.value
        joinViewModel.joinResponse.observe(this) { response ->
            if (response === earlier) return@observe
            progressDialog.dismiss()
            if (response.error != null) {
                MessageHelper.showMessage(this, response.toErrorMessage(), window.decorView as ViewGroup, isError = true)
                Handler(Looper.getMainLooper()).postDelayed(j_2(16, this), 200L)
                return@observe
            }
            leaveChannel()
            finish()
        }
        joinViewModel.joinMeeting(Request(Payload(MeetingJoinRequest(meetingId))), "LEAVE", true)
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
