package com.torritra.reception

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** Job 8: the event's welcome video, once per user and event, and the reception tab. */
@RunWith(RobolectricTestRunner::class)
class ReceptionTest : JobTest() {

    @Test
    fun theReceptionShowsTheBannerAndTheLiveAndComingSessionsAndTheWelcomeCardOnce() {
        val home = openHome()
        assertTrue(WelcomeScreenActivity::class.java.name in started())
        val reception = home.supportFragmentManager.findFragmentById(R.id.layout_inflate)!!.requireView()
        val banner = reception.findViewById<ViewPager2>(R.id.viewPager)!!
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(1, banner.adapter!!.itemCount)
        val live = rows(reception.findViewById<RecyclerView>(R.id.rvLiveAgenda)!!).map { texts(it) }
        val coming = rows(reception.findViewById<RecyclerView>(R.id.rvAgenda)!!).map { texts(it) }
        assertEquals(listOf(true), live.map { "Building the summit app" in it })
        assertTrue(coming.toString(), "Lightning talks" in coming.first())

        // The user closes the welcome card; the next visit to the event does not show it again.
        val card = Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup()
        assertEquals(listOf(app.getString(R.string.CONTINUE)), texts(card.get().findViewById<View>(R.id.actionButton)!!))
        card.get().findViewById<View>(R.id.actionButton)!!.performClick()
        assertTrue(card.get().isFinishing)
        card.destroy()
        open<MainActivity>(Intent(app, MainActivity::class.java))
        assertFalse(WelcomeScreenActivity::class.java.name in started())
    }

    /** The activities that the app started since the last call, by class name. */
    private fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun theWelcomeVideoPlaysOnceForTheUserAndEvent() {
        openHome()
        val first = started()
        assertTrue(first.toString(), WelcomeVideoActivity::class.java.name in first)

        open<MainActivity>(Intent(app, MainActivity::class.java))
        assertFalse(WelcomeVideoActivity::class.java.name in started())
    }

    @Test
    fun backInFullScreenLeavesFullScreenAndThenTheVideo() {
        val intent = Intent(app, WelcomeVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_TYPE", "youtube")
            .putExtra("SESSION_VIDEO_ID", "https://www.youtube.com/watch?v=cxfs-welcome")
        val controller = Robolectric.buildActivity(WelcomeVideoActivity::class.java, intent).setup()
        val video = controller.get()
        video.findViewById<android.view.View>(R.id.ivFullScreen)!!.performClick()
        // The screen turns to landscape, as full screen asks.
        controller.configurationChange(Configuration(video.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(1, controller.get().fullscreenState)

        controller.get().onBackPressed()
        assertEquals(WelcomeVideoActivity.DEFAULT_STATE, controller.get().fullscreenState)
        assertFalse(controller.get().isFinishing)
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
    }
}
