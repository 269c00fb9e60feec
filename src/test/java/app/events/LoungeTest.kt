package app.events

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.meeting.scheduling.ExhibitorFilterFragment
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** Job 16: the lounge's tables, joining one and leaving it, a full table, and the organisation filter. */
@RunWith(RobolectricTestRunner::class)
class LoungeTest : JobTest() {

    private lateinit var home: MainActivity
    private lateinit var list: RecyclerView

    private fun openLounge() {
        home = openHome()
        openTab(home, "Lounge")
        // The reception opened the event's welcome card; what follows starts from the tab.
        shadowOf(app).clearNextStartedActivities()
        list = home.supportFragmentManager.fragments.filterIsInstance<LoungeFragment>().single().binding.rvLounges
    }

    private fun table(name: String): View = rows(list).first { name in texts(it) }

    private fun seats(name: String): String = texts(table(name)).first { it.endsWith("seats taken") }

    @Test
    fun theLoungeListsItsTablesJoinsOneAndLeavesIt() {
        openLounge()
        assertEquals(listOf("Coffee corner", "Compilers corner", "Quiet table"), rows(list).map { texts(it).first() })
        assertEquals("1 of 4 seats taken", seats("Coffee corner"))

        table("Coffee corner").requireViewById<Button>(R.id.loungeTableJoin).performClick()
        val call = open<VideoCallActivity>(nextScreen()!!)
        assertEquals(setOf("u6", "u1"), server.loungeTable("t1"))
        assertTrue("Coffee corner" in texts(call.window.decorView))
        // The server's "lounge" frame brings the tab's count up to date.
        settle()
        assertEquals("2 of 4 seats taken", seats("Coffee corner"))

        call.requireBinding().layoutCallControls.controlButton.performClick()
        settle()
        assertEquals(setOf("u6"), server.loungeTable("t1"))
        assertTrue(call.isFinishing)
        settle()
        assertEquals("1 of 4 seats taken", seats("Coffee corner"))
    }

    @Test
    fun aFullTablesJoinIsOffAndTheServerTurnsAwayAJoinThatReachesIt() {
        openLounge()
        val join = table("Compilers corner").requireViewById<Button>(R.id.loungeTableJoin)
        assertEquals("2 of 2 seats taken", seats("Compilers corner"))
        assertFalse(join.isEnabled)
        // A join sent after the table filled up is refused, and no call opens.
        join.performClick()
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(setOf("u2", "u5"), server.loungeTable("t2"))
        assertTrue((1..50).any { settle(1); views<android.widget.TextView>(home.window.decorView).any { it.text.toString() == "This table is full" } })
    }

    @Test
    fun theFilterKeepsTheTablesOfThePickedOrganisations() {
        openLounge()
        home.requireViewById<View>(R.id.loungeFilter).performClick()
        settle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<LoungeFragment>().single()
            .childFragmentManager.findFragmentByTag(ExhibitorFilterFragment.TAG) as ExhibitorFilterFragment
        val options = views<CheckBox>(sheet.requireView().also { layOut(it) })
        assertEquals(listOf("CXFS Summit", "Navy"), options.map { it.text.toString() })
        options.first { it.text == "Navy" }.performClick()
        sheet.requireView().requireViewById<View>(R.id.btnApply).performClick()
        settle()
        assertEquals(listOf("Compilers corner"), rows(list).map { texts(it).first() })
        assertEquals("1", home.requireViewById<android.widget.TextView>(R.id.filterCount).text.toString())
    }
}
