package com.torritra.ui.activity

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import app.datetime.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import start.JobTest

/** The start against the local server: the splash, the event list, login. */
@RunWith(RobolectricTestRunner::class)
class StartTest : JobTest() {

    @Test
    fun aLoggedOutUserOfTheMultiEventAppReachesTheEventList() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(EventListActivity::class.java.name, nextScreen()?.component?.className)
    }

    @Test
    fun aLoggedInUserReachesTheHomeScreen() {
        config.EventConfig.eventId = 101
        AppPreferences.getInstance(app)!!.putBoolean("IsLoggedIn", true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
    }

    @Test
    fun aRelaunchReachesTheEventLoggedInToAndLoggedOutTheEventList() {
        openHome()
        // A new process: the event back to its start value, the preferences kept.
        config.EventConfig.eventId = 0
        app.onCreate()
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(101, config.EventConfig.eventId)

        AppPreferences.getInstance(app)!!.putBoolean("IsLoggedIn", false)
        config.EventConfig.eventId = 0
        app.onCreate()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(EventListActivity::class.java.name, nextScreen()?.component?.className)
    }

    @Test
    fun aRootedDeviceIsStoppedAtTheSplash() {
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        try {
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            assertTrue(splash.isFinishing)
            assertEquals(app.getString(com.torritra.cxfssummit.R.string.DEVICE_ROOTED), ShadowToast.getTextOfLatestToast())
            assertNull(nextScreen())
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys")
        }
    }

    @Test
    fun theEventListShowsTheOrganisersEventsAndAPickedOneOpensItsLogin() {
        val list = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        settle()
        val events = list.binding.allEventRecyclerView
        layOut(events)
        assertEquals(3, events.adapter!!.itemCount)
        assertEquals("All (3)", list.binding.tvAll.text.toString())

        val first: RecyclerView.ViewHolder = events.findViewHolderForAdapterPosition(0)!!
        first.itemView.performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen()?.component?.className)
    }

    @Test
    fun loginWithTheRightPasswordOpensTheHomeAndAWrongOneStays() {
        config.EventConfig.eventId = 101
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etEmail.setText("ada@example.com")
        login.binding.etPassword.setText("wrong")
        login.binding.btnLogin.performClick()
        settle()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(false, AppPreferences.getInstance(app)!!.getBoolean("IsLoggedIn", false))

        login.binding.etPassword.setText("summit-ada")
        login.binding.btnLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(true, AppPreferences.getInstance(app)!!.getBoolean("IsLoggedIn", false))
    }

    @Test
    fun aPickedEventsHomeShowsItsTabsInTheBottomBar() {
        val home = openHome()
        val menu = views<BottomNavigationView>(home.window.decorView).single().menu
        // Rooms is only for speakers (group g2), so the attendee sees four, and the other tabs under More.
        assertEquals(listOf("Reception", "Agenda", "People", "Lounge", "More"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}
