package app.events

import android.view.View
import app.meeting.scheduling.ActionSheetFragment
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** Job 15: the leaderboard's podium and the rows below it, a podium user's profile, one's own, and the rewards and points pages. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardTest : JobTest() {

    @Test
    fun theLeaderboardShowsThePodiumAndTheRowsBelowItOpensAUserOnesOwnProfileAndTheRewards() {
        val home = openHome()
        openTab(home, "Leaderboard")
        // The reception opened the event's welcome card; what follows starts from the tab.
        shadowOf(app).clearNextStartedActivities()
        val board = home.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single()
        val b = board.binding
        assertEquals(listOf("Grace Hopper", "Katherine Johnson", "Edsger Dijkstra"),
            listOf(b.txtFirstUserName, b.txtSecondUserName, b.txtThirdUserName).map { it.text.toString() })
        assertEquals("95 pts", b.txtFirstUserPoints.text.toString())
        // The rows below the podium: rank, name, designation at organisation, points.
        val rows = rows(b.leaderboardRecyclerView).map { texts(it) }
        assertEquals(listOf("4", "Margaret Hamilton", "Director at Draper Lab", "60 pts"), rows.first())
        assertEquals(listOf("Margaret Hamilton", "Barbara Liskov", "Ada Lovelace", "Donald Knuth", "Alan Turing", "Charles Babbage"), rows.map { it[1] })
        // The title, the ways to the points and the rewards, the podium and the first ranked row, one below the other.
        assertEquals(listOf("Points", "Rewards"), texts(b.linPoints) + texts(b.frmGift))
        assertApart(b.toolbarLayout.titleText, b.linPoints, b.frmGift, b.imgSecondUser, b.txtSecondUserPoints, b.txtFirstUserName, b.txtFirstUserPoints,
            b.txtThirdUserPoints, rows(b.leaderboardRecyclerView).first())

        assertTrue("Computed the trajectories of the first crewed flights." in profileSheet(home, b.constraintLayoutSecondMain))

        // The row under the podium opens the signed-in user's own profile.
        assertEquals(listOf(app.getString(R.string.MY_PROFILE)), texts(b.linFourthUser))
        assertApart(b.txtThirdUserPoints, b.linFourthUser, rows(b.leaderboardRecyclerView).first())
        assertTrue("Writes programs for engines that do not exist yet." in profileSheet(home, b.linFourthUser))

        b.frmGift.performClick()
        val rewards = open<LeadearboardPointsRewardActivity>(nextScreen()!!)
        assertTrue(texts(rewards.window.decorView).any { it.startsWith("The three with the most points") })
        rewards.finish()

        b.linPoints.performClick()
        val points = open<LeadearboardPointsRewardActivity>(nextScreen()!!)
        assertTrue("Join a room: 15 points" in texts(points.window.decorView))
        assertEquals(View.VISIBLE, b.podiumLayout.visibility)
    }

    /** Taps a way to a profile: the words of the profile sheet that it opens, which is then closed. */
    private fun profileSheet(home: MainActivity, way: View): List<String> {
        way.performClick()
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ActionSheetFragment.TAG) as ActionSheetFragment
        return texts(sheet.requireView()).also { sheet.dismiss(); settle() }
    }
}
