package com.torritra.ui.activity.event_list

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.login.LoggedInUsers
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import config.EventConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import start.JobTest

/** Job 2: the event list's types and refresh; logged in to two events from it, the home's drawer lists both and switches between them. */
@RunWith(RobolectricTestRunner::class)
class EventSwitchTest : JobTest() {

    @Test
    fun theDrawerListsTheEventsLoggedInToAndSwitchesBetweenThem() {
        // Data Week (OTP-only) by code. Its home opens on its agenda, which the test leaves closed.
        val dataWeek = openLogin("Data Week")
        dataWeek.binding.etEmail.setText("ada@example.com")
        dataWeek.binding.btnLoginWithCode.performClick()
        val byCode = open<LoginWithCodeActivity>(nextScreen()!!)
        byCode.requireViewById<Button>(R.id.loginCodeSend).performClick()
        settle()
        byCode.requireViewById<EditText>(R.id.loginCodeInput).setText(server.lastCode("ada@example.com"))
        byCode.requireViewById<Button>(R.id.loginCodeSubmit).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)

        // Then CXFS Summit from the event list, by password.
        val list = Robolectric.buildActivity(EventListActivity::class.java).setup().get().also { settle() }
        val summit = pickEvent<LoginActivity>(list, "CXFS Summit")
        summit.binding.etEmail.setText("ada@example.com")
        summit.binding.etPassword.setText("summit-ada")
        summit.binding.btnLogin.performClick()
        val toHome = nextScreen()!!
        MessageHelper.saveTimezone(app, "Europe/Lisbon", "Lisbon")
        val home = open<MainActivity>(toHome)

        // The drawer opens from the toolbar's arrow, sliding in as the screen draws its frames.
        home.binding.ivNavigationAnchor.performClick()
        val frame = Canvas(Bitmap.createBitmap(home.binding.eventDrawer.width, home.binding.eventDrawer.height, Bitmap.Config.ARGB_8888))
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            home.window.decorView.draw(frame)
        }
        val rows = rows(home.binding.rvEvents)
        assertEquals(listOf("CXFS Summit", "Data Week"), rows.map { texts(it).last() }.sorted())
        // Each row is a box of its own holding the event's logo (or date) and name; the open event's has its border.
        val boxes = rows.map { it.requireViewById<View>(R.id.customThemeConstraintLayout) }
        assertApart(*boxes.toTypedArray())
        boxes.forEach { box ->
            val mark = listOf(R.id.customThemeImageView, R.id.headingTextView).map { box.requireViewById<View>(it) }.single { it.isShown }
            listOf(mark, box.requireViewById(R.id.captionTextView)).forEach { assertTrue(onScreen(box).contains(onScreen(it))) }
        }
        assertEquals(listOf("CXFS Summit"), boxes.filter { it.background != null }.map { texts(it).last() })
        boxes.first { "Data Week" in texts(it) }.performClick()
        settle(2)
        // The summit's home opened its welcome card; what follows is the switch.
        org.robolectric.Shadows.shadowOf(app).clearNextStartedActivities()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(102, EventConfig.getEventId())
        assertEquals(LoggedInUsers.all(app)[102]!!.accessToken, AppPreferences.getInstance(app)!!.getString("AccessToken", ""))
    }

    @Test
    fun theOngoingStripShowsEachOngoingEventOnceAcrossTypesAndARefresh() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val list = open<EventListActivity>(nextScreen()!!)
        val strip = list.binding.ongoingEventRecyclerView.adapter!!
        for (tab in listOf(list.binding.tvUpcoming, list.binding.tvOngoing, list.binding.tvPast, list.binding.tvAll)) {
            tab.performClick()
            (1..50).any { settle(1); strip.itemCount > 0 }
        }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(list.binding.swipeRefresh, "mListener").onRefresh()
        settle()
        assertEquals(2, strip.itemCount)
        // The strip, the type tabs and the list of the type, one below the other.
        assertApart(list.binding.tvOngoingTag, rows(list.binding.ongoingEventRecyclerView).first(), list.binding.tvAll,
            list.binding.tvUpcoming, rows(list.binding.allEventRecyclerView).first())
    }
}
