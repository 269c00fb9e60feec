package com.torritra.ui.activity

import android.os.Build
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.datetime.resetPreferenceSingletons
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torritra.di.Store
import com.torritra.stubs.server.LocalServer
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import start.setUpPhone

/** The start against the local server: the splash, the event list, login. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer

    @Before
    fun start() {
        resetPreferenceSingletons()
        server = LocalServer().start(0)
        Store.baseUrl = server.baseUrl()
        setUpPhone(app)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The next screen started, once the calls to the local server have returned (within 5 s). */
    private fun nextScreen(): String? {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(100)
        }
        return null
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    @Test
    fun aLoggedOutUserOfTheMultiEventAppReachesTheEventList() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(EventListActivity::class.java.name, nextScreen())
    }

    @Test
    fun aLoggedInUserReachesTheHomeScreen() {
        config.EventConfig.eventId = 101
        AppPreferences.getInstance(app)!!.putBoolean("IsLoggedIn", true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun aRootedDeviceIsStoppedAtTheSplash() {
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        try {
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            assertTrue(splash.isFinishing)
            assertEquals(app.getString(com.torritra.cxfssummit.R.string.DEVICE_ROOTED), ShadowToast.getTextOfLatestToast())
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys")
        }
    }

    @Test
    fun theEventListShowsTheOrganisersEventsAndAPickedOneOpensItsLogin() {
        val list = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        settle()
        val events = list.binding.allEventRecyclerView
        events.measure(0, 0)
        events.layout(0, 0, 1080, 4000)
        assertEquals(2, events.adapter!!.itemCount)
        assertEquals("All (2)", list.binding.tvAll.text.toString())

        val first: RecyclerView.ViewHolder = events.findViewHolderForAdapterPosition(0)!!
        first.itemView.performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen())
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
        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals(true, AppPreferences.getInstance(app)!!.getBoolean("IsLoggedIn", false))
    }

    @Test
    fun aPickedEventsHomeShowsItsTabsInTheBottomBar() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(EventListActivity::class.java.name, nextScreen())
        val list = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        settle()
        val events = list.binding.allEventRecyclerView
        events.measure(0, 0)
        events.layout(0, 0, 1080, 4000)
        events.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        login.binding.etEmail.setText("ada@example.com")
        login.binding.etPassword.setText("summit-ada")
        login.binding.btnLogin.performClick()
        settle()
        val toHome = shadowOf(app).nextStartedActivity
        // A returning user: the time zone is already chosen, so no dialog asks for it first.
        MessageHelper.saveTimezone(app, "Europe/Lisbon", "Lisbon")
        val home = Robolectric.buildActivity(MainActivity::class.java, toHome).setup().get()
        settle()
        val bars = ArrayList<BottomNavigationView>()
        fun collect(v: android.view.View) {
            if (v is BottomNavigationView) bars.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(home.window.decorView)
        val menu = bars.single().menu
        // Rooms is only for speakers (group g2), so the attendee sees the other four.
        assertEquals(listOf("Reception", "Agenda", "People", "Lounge"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}
