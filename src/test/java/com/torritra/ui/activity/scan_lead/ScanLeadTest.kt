package com.torritra.ui.activity.scan_lead

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** Job 29: scan leads, for an exhibitor's team at a hybrid event (Expo Days). */
@RunWith(RobolectricTestRunner::class)
class ScanLeadTest : JobTest() {

    private fun openScanner(): ScanLeadActivity {
        val home = openHome("charles@example.com", "summit-charles", "Expo Days")
        openTab(home, "Scan leads")
        return open(nextScreen()!!)
    }

    /** Types a badge's code into the scanner (the camera's stand-in) and saves it. */
    private fun scan(scanner: ScanLeadActivity, code: String) {
        val view = scanner.getBinding().scannerView
        views<EditText>(view).single().setText(code)
        views<Button>(view).single().performClick()
        // The calls return, and the scanner resumes 1.5 s after the reply: the clock moves as time passes.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    private fun leads(scanner: ScanLeadActivity): List<String> = texts(scanner.getBinding().leadsText)

    @Test
    fun anExhibitorScansAnAttendeesBadgeAndTheLeadIsSavedAndListed() {
        val scanner = openScanner()
        scan(scanner, server.badgeCode("u10"))
        assertEquals("Lead saved: Mary Somerville", scanner.getBinding().lastLeadText.text.toString())
        // The list comes from the server's saved leads: a new scanner shows it too.
        scanner.finish()
        val again = open<ScanLeadActivity>(scanner.intent)
        assertEquals(listOf("Mary Somerville"), leads(again))
    }

    @Test
    fun anEmptyCodeIsIgnoredARepeatIsListedOnceAndAnUnknownBadgeIsRefused() {
        val scanner = openScanner()
        scan(scanner, "   ")
        assertEquals("", scanner.getBinding().lastLeadText.text.toString())
        assertEquals(emptyList<String>(), leads(scanner))

        scan(scanner, server.badgeCode("u10"))
        scan(scanner, server.badgeCode("u10"))
        assertEquals(listOf("Mary Somerville"), leads(scanner))

        scan(scanner, "NOT-A-BADGE")
        assertEquals("No attendee of this event has that badge", scanner.getBinding().lastLeadText.text.toString())
        assertEquals(listOf("Mary Somerville"), leads(scanner))
    }

    @Test
    fun onlyTheExhibitorsTeamGetsTheScanLeadsTab() {
        val home = openHome("mary@example.com", "summit-mary", "Expo Days")
        val menu = views<BottomNavigationView>(home.window.decorView).single().menu
        assertEquals(listOf("Booths"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}
