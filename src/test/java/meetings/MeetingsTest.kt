package meetings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.events.AgendaFragment
import app.events.PeopleHostFragment
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.BottomSheetContainer
import app.meeting.scheduling.BottomSheetFragment
import com.torritra.cxfssummit.R
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest

/** Job 14: a meeting asked for from a profile; My Schedule's meetings accepted, declined, cancelled, joined and left. */
@RunWith(RobolectricTestRunner::class)
class MeetingsTest : JobTest() {

    private lateinit var home: MainActivity

    private fun home() {
        home = openHome()
    }

    private fun mySchedule(): MyScheduleMeetingActivity {
        home.requireViewById<View>(R.id.imgMyMeetings).performClick()
        return open(nextScreen()!!)
    }

    /** The row of the meeting with [name] that offers [action]. */
    private fun row(schedule: MyScheduleMeetingActivity, name: String, action: String): View =
        rows(schedule.requireViewById<RecyclerView>(R.id.meetingsList)).first { name in texts(it) && action in texts(it) }

    private fun tap(schedule: MyScheduleMeetingActivity, name: String, action: String) {
        views<View>(row(schedule, name, action)).first { it is android.widget.TextView && it.text == action }.performClick()
        settle()
    }

    @Test
    fun aMeetingIsAskedForFromAProfileAndShowsInMySchedule() {
        home()
        openTab(home, "People")
        val host = home.supportFragmentManager.fragments.filterIsInstance<PeopleHostFragment>().single()
        host.getFragmentLayoutBinding().viewPager.setCurrentItem(1, false)
        settle()
        val list = (host.getAdapter().getItem(1) as AgendaFragment).binding.rvAttendees
        rows(list).first { "Margaret Hamilton" in texts(it) }.performClick()
        settle()
        val profile = home.supportFragmentManager.findFragmentByTag(ActionSheetFragment.TAG) as ActionSheetFragment
        profile.requireView().requireViewById<View>(R.id.sheetPeopleMeeting).performClick()
        settle()
        val request = home.supportFragmentManager.findFragmentByTag(BottomSheetFragment.TAG) as BottomSheetFragment
        val slots = request.requireView().requireViewById<RadioGroup>(R.id.meetingSlots)
        (slots.getChildAt(0) as RadioButton).performClick()
        assertEquals("Hi Margaret Hamilton, I would like to connect with you.",
            request.requireView().requireViewById<EditText>(R.id.messageField).text.toString())
        request.layoutBottomSheetBinding.submitButton.performClick()
        settle()
        assertEquals("PENDING", server.meetingStatus("m-new-1"))

        val schedule = mySchedule()
        assertTrue("Sent - Pending" in texts(row(schedule, "Margaret Hamilton", "Withdraw")))
    }

    @Test
    fun pendingMeetingsAreAcceptedOrDeclinedAndAnAcceptedOneCancelledWithAReason() {
        home()
        val schedule = mySchedule()
        tap(schedule, "Barbara Liskov", "Accept")
        assertEquals("APPROVED", server.meetingStatus("m1"))
        assertTrue("Join meeting" in texts(row(schedule, "Barbara Liskov", "Join meeting")))
        // Its two answers, one below the other, each word readable on its button.
        val answers = views<TextView>(row(schedule, "Barbara Liskov", "Join meeting")).filter { it.text.toString() in listOf("Cancel", "Join meeting") }
        assertApart(*answers.toTypedArray())
        for (answer in answers) {
            val background = (answer.background as? ColorDrawable)?.color ?: Color.WHITE
            assertTrue(answer.text.toString(), ColorUtils.calculateContrast(answer.currentTextColor, background) >= 4.5)
        }

        tap(schedule, "Donald Knuth", "Decline")
        assertEquals("DECLINED", server.meetingStatus("m2"))

        tap(schedule, "Margaret Hamilton", "Cancel")
        val reason = schedule.supportFragmentManager.findFragmentByTag(BottomSheetContainer.TAG) as BottomSheetContainer
        val submit = reason.requireView().requireViewById<View>(R.id.reasonSubmit)
        submit.performClick()
        settle()
        // An empty reason is refused: the sheet says so and nothing is sent.
        assertEquals(View.VISIBLE, reason.requireView().requireViewById<View>(R.id.reasonNotice).visibility)
        assertEquals("APPROVED", server.meetingStatus("m4"))
        reason.requireView().requireViewById<EditText>(R.id.reasonField).setText("A launch moved")
        submit.performClick()
        settle()
        assertEquals("REJECTED", server.meetingStatus("m4"))
    }

    @Test
    fun anAcceptedMeetingIsJoinedAndLeft() {
        home()
        val schedule = mySchedule()
        tap(schedule, "Alan Turing", "Join meeting")
        val call = open<VideoCallActivity>(nextScreen()!!)
        assertEquals(setOf("u1"), server.meetingCall("m3"))
        assertTrue("Alan Turing" in texts(call.window.decorView))
        call.requireBinding().layoutCallControls.controlButton.performClick()
        settle()
        assertTrue(server.meetingCall("m3").isEmpty())
        assertTrue(call.isFinishing)
    }
}
