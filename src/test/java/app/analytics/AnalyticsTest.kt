package app.analytics

import android.view.View
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import start.JobTest

/** Job 31: the analytics events of the home, and the activity records the server keeps. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest : JobTest() {

    @After
    fun forgetKey() {
        Store.amplitudeKey = ""
    }

    private fun amplitude(): List<String> = ShadowLog.getLogsForTag("Amplitude").map { it.msg }

    @Test
    fun theHomeIsLoggedForTheLoggedInUserAndAReceptionBannerTapIsRecordedOnTheServer() {
        Store.amplitudeKey = "summit-key"
        val home = openHome()
        // The user's properties come from the login.
        assertTrue(amplitude().toString(), amplitude().any { it.startsWith("\$identify") && "Ada Lovelace" in it })
        assertTrue(amplitude().toString(), amplitude().any { it.startsWith("view screen") && "\"screen\":\"MainActivity\"" in it && "user=u1" in it })

        // The reception tab's banner, tapped, sends an activity record.
        openTab(home, "Agenda")
        openTab(home, "Reception")
        val reception = home.supportFragmentManager.findFragmentById(R.id.layout_inflate)!!.requireView()
        layOut(reception)
        reception.findViewById<View>(R.id.imgEventBanner)!!.performClick()
        settle()
        val record = server.analyticsRecords().single()
        assertEquals("RECEPTION_BANNER", record.get("action").asString)
        assertEquals("banner-101.png", record.get("banner").asString)
        assertEquals("u1", record.get("userId").asString)
    }
}
