package com.torritra.ui.activity.login

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.datetime.MessageHelper
import app.meeting.scheduling.PasscodeDialogFragment
import app.socket.SocketAuth
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** Job 3: logging in by password, by an emailed code or after resetting the password, and its gates. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : JobTest() {

    @Test
    fun aPasswordLoginOpensTheHomeAsTheUserAfterAWrongPasswordIsRefused() {
        val login = openLogin()
        login.binding.etEmail.setText("ada@example.com")
        login.binding.etPassword.setText("wrong")
        login.binding.btnLogin.performClick()
        settle()
        assertTrue("Wrong email or password" in texts(login.window.decorView))
        assertNull(shadowOf(app).nextStartedActivity)

        login.binding.etPassword.setText("summit-ada")
        login.binding.btnLogin.performClick()
        val home = open<MainActivity>(nextScreen()!!)
        // The home's socket authentication names the user who logged in.
        val auth = SocketAuth.buildAuthPayload(home)
        assertEquals("u1", auth["userId"])
        val user = auth["userDetail"] as Map<*, *>
        assertEquals(listOf("Ada", "Lovelace", "Engineer"), listOf(user["firstname"], user["lastname"], user["designation"]))
        assertEquals("u1", MessageHelper.getLoginResponse(home)?.id)
    }

    @Test
    fun anOtpOnlyEventOffersTheCodeLoginOnlyAndAWrongCodeIsRefused() {
        val login = openLogin("Data Week")
        assertEquals(View.GONE, login.binding.etPassword.visibility)
        assertEquals(View.GONE, login.binding.btnLogin.visibility)
        login.binding.etEmail.setText("ada@example.com")
        login.binding.btnLoginWithCode.performClick()
        val byCode = open<LoginWithCodeActivity>(nextScreen()!!)
        byCode.requireViewById<Button>(R.id.loginCodeSend).performClick()
        settle()
        val code = server.lastCode("ada@example.com")!!
        enterCode(byCode, if (code == "000000") "111111" else "000000")
        assertTrue("Wrong or expired code" in texts(byCode.window.decorView))
        assertNull(shadowOf(app).nextStartedActivity)

        enterCode(byCode, code)
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(102, config.EventConfig.getEventId())
        assertEquals(setOf(102), LoggedInUsers.all(app).keys)
    }

    @Test
    fun loggedInOnAnotherDeviceTheEmailedPasscodeLogsThatOneOut() {
        post("users/login", """{"email":"ada@example.com","password":"summit-ada","eventId":"101"}""")
        val login = openLogin()
        login.binding.etEmail.setText("ada@example.com")
        login.binding.btnLoginWithCode.performClick()
        val byCode = open<LoginWithCodeActivity>(nextScreen()!!)
        byCode.requireViewById<Button>(R.id.loginCodeSend).performClick()
        settle()
        enterCode(byCode, server.lastCode("ada@example.com")!!)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(2L, server.sessionsOf("ada@example.com"))

        val dialog = (byCode as FragmentActivity).supportFragmentManager.findFragmentByTag(PasscodeDialogFragment.TAG) as PasscodeDialogFragment
        dialog.requireView().requireViewById<EditText>(R.id.passcodeInput).setText(server.lastCode("ada@example.com"))
        dialog.requireView().requireViewById<Button>(R.id.passcodeSubmit).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(1L, server.sessionsOf("ada@example.com"))
    }

    @Test
    fun forgotPasswordSetsANewOneWithAnEmailedCode() {
        val login = openLogin()
        login.binding.etEmail.setText("ada@example.com")
        login.binding.tvForgotPassword.performClick()
        val reset = open<LoginWithCodeActivity>(nextScreen()!!)
        reset.requireViewById<Button>(R.id.loginCodeSend).performClick()
        settle()
        reset.requireViewById<EditText>(R.id.loginCodePassword).setText("a-new-secret")
        enterCode(reset, server.lastCode("ada@example.com")!!)
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
        val again = post("users/login", """{"email":"ada@example.com","password":"a-new-secret","eventId":"101"}""")
        assertTrue(again, again.contains("\"success\""))
    }

    @Test
    fun logOutInTheSettingsEndsTheLoginOnTheServerAndReturnsToTheStart() {
        val home = openHome()
        assertEquals(1L, server.sessionsOf("ada@example.com"))
        home.requireViewById<View>(R.id.imgUserProfile).performClick()
        val profile = open<ProfileActivity>(nextScreen()!!)
        profile.requireViewById<View>(R.id.profileSettings).performClick()
        profile.requireViewById<View>(R.id.tvLogout).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals(0L, server.sessionsOf("ada@example.com"))
        assertEquals(emptySet<Int>(), LoggedInUsers.all(app).keys)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(EventListActivity::class.java.name, nextScreen()?.component?.className)
    }

    private fun enterCode(screen: Activity, code: String) {
        screen.requireViewById<EditText>(R.id.loginCodeInput).setText(code)
        screen.requireViewById<Button>(R.id.loginCodeSubmit).performClick()
        settle()
    }

    /** Calls the local server as another device would. */
    private fun post(path: String, data: String): String =
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(server.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString("""{"payload":{"data":$data}}""")).build(),
            HttpResponse.BodyHandlers.ofString()
        ).body()
}
