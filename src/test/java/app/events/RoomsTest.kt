package app.events

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.DialogConstants
import app.datetime.AppPreferences
import app.datetime.EntityHoverNavigator
import app.network.RemoteApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.tagging.EntityHoverRoomResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** Job 17: the rooms, joining a live room and leaving it, a moderator's actions, and a user whose groups lack rooms. */
@RunWith(RobolectricTestRunner::class)
class RoomsTest : JobTest() {

    private lateinit var home: MainActivity
    private lateinit var list: RecyclerView

    /** Katherine, a speaker, sees the ROOMS tab and moderates the seed's rooms. */
    private fun openRooms() {
        home = openHome("katherine@example.com", "summit-katherine")
        openTab(home, "Rooms")
        list = home.requireViewById(R.id.roomsList)
    }

    private fun room(name: String) = rows(list).first { name in texts(it) }

    private fun joinGreenRoom(): VideoCallActivity {
        room("Speakers' green room").performClick()
        return open(nextScreen()!!)
    }

    @Test
    fun theRoomsShowALiveRoomThatIsJoinedAndLeft() {
        openRooms()
        assertEquals(listOf("LIVE", "Speakers' green room", "Meet before your talk.", "1 in the room"), texts(room("Speakers' green room")))
        assertFalse("LIVE" in texts(room("Panel rehearsal")))

        val call = joinGreenRoom()
        assertEquals(setOf("u5", "u4"), server.roomCall("r1"))
        assertTrue("Speakers' green room" in texts(call.window.decorView))
        assertEquals("r1", AppPreferences.getInstance(app)!!.getString("roomId", ""))

        call.requireBinding().layoutCallControls.controlButton.performClick()
        settle()
        assertEquals(setOf("u5"), server.roomCall("r1"))
        assertTrue(call.isFinishing)
        assertEquals("", AppPreferences.getInstance(app)!!.getString("roomId", ""))
    }

    @Test
    fun aModeratorBansAUserAndEndsTheRoomWhichThenTurnsAJoinAway() {
        openRooms()
        val call = joinGreenRoom()
        // A moderator's action on a user in the room, as the live users' menu sends it.
        val ban = UserInteractionRequest(roomId = "r1", roomChannelId = "room-101-r1", targetId = "u5", action = "YES")
        ViewModelProvider(call)[UserInteractionViewModel::class.java].sendRequest(Request(Payload(ban)), "ROOM_BAN_USER", "")
        settle()
        assertTrue(server.bannedFromRoom("r1", "u5"))
        assertEquals(setOf("u4"), server.roomCall("r1"))

        assertEquals("End room", call.requireBinding().actionButton.text.toString())
        call.requireBinding().actionButton.performClick()
        settle()
        assertTrue(call.isFinishing)
        assertEquals(emptySet<String>(), server.roomCall("r1"))

        openTab(home, "Lounge")
        openTab(home, "Rooms")
        list = home.requireViewById(R.id.roomsList)
        assertFalse("LIVE" in texts(room("Speakers' green room")))
        room("Speakers' green room").performClick()
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(views<TextView>(home.window.decorView).any { it.text.toString() == "The room is not live" })
    }

    @Test
    fun aUserWhoseGroupsLackRoomsIsToldTheyHaveNoAccess() {
        home = openHome()
        val bar = views<BottomNavigationView>(home.window.decorView).single()
        assertFalse((0 until bar.menu.size()).any { bar.menu.getItem(it).title == "Rooms" })
        // A room named in the feed or a chat, tapped.
        EntityHoverNavigator.navigateToRoom(home, EntityHoverRoomResponse(id = "r1", isDisabled = false), "FEED")
        settle()
        val dialog = home.supportFragmentManager.findFragmentByTag(DialogConstants.DIALOG_TAG) as InfoDialog
        assertTrue("You do not have access to this room." in texts(dialog.requireDialog().window!!.decorView))
        // The server turns the join away as well.
        val refused = RemoteApi(app).service.validateRoomJoin(Request(Payload(JoinRoomRequest(roomId = "r1")))).blockingGet()
        assertEquals("You do not have access to this room.", refused.error?.message)
    }
}
