package com.torritra.ui.activity.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.datetime.MessageHelper
import app.meeting.scheduling.AppUpdateDialog
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torritra.constants.Common
import com.torritra.cxfssummit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest
import tabs.HappeningNowFragment

/** Job 4, the home: its header, its tabs and More sheet, the LIVE badges and the app-update prompt. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : JobTest() {

    /** The tab titles of the bottom bar that carry a LIVE badge. */
    private fun liveTabs(home: MainActivity): List<String> {
        val bar = views<BottomNavigationView>(home.window.decorView).single()
        return views<BottomNavigationItemView>(bar).filter { item ->
            allViews(item).any { it.id == R.id.notifications_badge && (it as TextView).text == home.getString(R.string.LIVE) }
        }.map { bar.menu.findItem(it.id).title.toString() }
    }

    @Test
    fun theHomeShowsTheEventsHeaderAndTabsAndTheLiveBadgesThatTheServerSets() {
        val home = openHome()
        val logo = home.findViewById<ImageView>(R.id.imgEventLogo)!!
        assertEquals(View.VISIBLE, logo.visibility)
        assertNotNull("the event's logo, from the server", logo.drawable)
        assertEquals("1", home.findViewById<TextView>(R.id.tvNotificationBadge)!!.text.toString())
        assertEquals("1", home.findViewById<TextView>(R.id.tvChatBadge)!!.text.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.chatLayout)!!.visibility)
        assertNotNull("the scan-lead button's picture", home.findViewById<ImageView>(R.id.imgScanLead)!!.drawable)
        assertEquals(listOf(home.getString(R.string.EXIT_TO_EVENT_LIST)), texts(home.binding.tvExitToEventList))
        val bar = views<BottomNavigationView>(home.window.decorView).single()
        assertEquals(BottomNavigationView.LABEL_VISIBILITY_LABELED, bar.labelVisibilityMode)
        assertEquals(listOf("Agenda"), liveTabs(home))

        server.setLive(101, "lounge", true)
        settle()
        assertEquals(listOf("Agenda", "Lounge"), liveTabs(home))
    }

    @Test
    fun aRowOfTheMoreSheetOpensItsTab() {
        val home = openHome()
        openTab(home, "Happening now")
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.layout_inflate) is HappeningNowFragment)
    }

    @Test
    fun aNewerReleaseOnTheServerPromptsForAnUpdateThatCanWait() {
        Common.isAppUpdateShown = false
        val toHome = logIn("ada@example.com", "summit-ada")
        MessageHelper.saveTimezone(app, "Europe/Lisbon", "Lisbon")
        server.publishRelease("ANDROID", "1.1.0", false)
        val home = open<MainActivity>(toHome)
        val dialog = home.supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as AppUpdateDialog
        val view = dialog.requireView()
        assertTrue(texts(view).first().startsWith("A new version of CXFS Summit is out"))
        assertEquals("Update now", view.findViewById<TextView>(R.id.btnUpdate)!!.text.toString())
        // The message and both buttons, whole in the dialog's window.
        assertApart(view.findViewById(R.id.tvUpdateMessage)!!, view.findViewById(R.id.btnUpdate)!!, view.findViewById(R.id.btnLater)!!)
        view.findViewById<View>(R.id.btnLater)!!.performClick()
        settle(2)
        assertFalse(home.isFinishing)
        assertEquals(null, home.supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG))
    }

    @Test
    fun aCompulsoryUpdateKeepsTheUserOut() {
        Common.isAppUpdateShown = false
        val toHome = logIn("ada@example.com", "summit-ada")
        MessageHelper.saveTimezone(app, "Europe/Lisbon", "Lisbon")
        server.publishRelease("ANDROID", "2.0", true)
        val home = open<MainActivity>(toHome)
        val dialog = home.supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as AppUpdateDialog
        assertFalse(dialog.isCancelable)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.btnLater)!!.visibility)
        dialog.requireView().findViewById<View>(R.id.btnUpdate)!!.performClick()
        assertTrue(home.isFinishing)
    }
}
