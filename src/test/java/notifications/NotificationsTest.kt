package notifications

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.FeedFragment
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest

/** Job 27, notifications: the bell's count, the sheet's list, marking them read, and a tap on one. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : JobTest() {

    private fun openSheet(home: MainActivity): NotificationsBottomSheet {
        home.findViewById<View>(R.id.imgNotification)!!.performClick()
        settle()
        return home.supportFragmentManager.findFragmentByTag(NotificationsBottomSheet.TAG) as NotificationsBottomSheet
    }

    @Test
    fun theBellCountsTheUnreadAndTheSheetListsThemMarksThemReadAndOpensAPostsFeed() {
        val home = openHome()
        assertEquals("1", home.findViewById<TextView>(R.id.tvNotificationBadge)!!.text.toString())
        val sheet = openSheet(home)
        val rows = rows(sheet.requireView().findViewById<RecyclerView>(R.id.notificationsList)!!)
        assertEquals(listOf("Grace Hopper posted in the feed", "Welcome to CXFS Summit"), rows.map { texts(it).first() })
        assertApart(sheet.requireView().findViewById(R.id.notificationsTitle)!!, rows.first().findViewById(R.id.notificationTitle)!!)
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvNotificationBadge)!!.visibility)

        // The server now holds them read: a fresh home shows no count.
        val again = open<MainActivity>(Intent(app, MainActivity::class.java))
        assertEquals(View.GONE, again.findViewById<View>(R.id.tvNotificationBadge)!!.visibility)

        rows.first().performClick()
        settle()
        assertEquals(null, home.supportFragmentManager.findFragmentByTag(NotificationsBottomSheet.TAG))
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.layout_inflate) is FeedFragment)
    }

    @Test
    fun aUserWithNoNotificationsSeesTheEmptySheet() {
        val home = openHome("grace@example.com", "summit-grace")
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvNotificationBadge)!!.visibility)
        val view = openSheet(home).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.notificationsEmpty)!!.visibility)
        assertEquals(0, view.findViewById<RecyclerView>(R.id.notificationsList)!!.adapter!!.itemCount)
    }
}
