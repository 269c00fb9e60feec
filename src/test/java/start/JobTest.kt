package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import app.datetime.resetPreferenceSingletons
import app.socket.SocketAuth
import com.torritra.di.Store
import com.torritra.stubs.server.LocalServer
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView

/**
 * What each job's test starts from: the local server on a free port with the app pointed at it, an
 * online phone, and the steps a user takes to reach a screen (the launcher, the event list, the
 * login, the home). Each runs on a phone's screen (411 x 891 dp), whose text takes its real width.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
abstract class JobTest {
    protected val app: Application = RuntimeEnvironment.getApplication()
    protected lateinit var server: LocalServer

    @Before
    fun startServer() {
        resetPreferenceSingletons()
        // Each test's application has files of its own: forget the database opened on the last one.
        com.torritra.database.AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // A fresh bus: the last test's screens stay registered on the old one, and a post whose main-looper
        // message the last test's end dropped leaves its poster waiting for good (no MAIN event arrives).
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        server = LocalServer().start(0)
        Store.baseUrl = server.baseUrl()
        Store.socketUrl = server.socketUrl()
        Store.imageBaseUrl = server.baseUrl()
        System.setProperty("giphy.serverUrl", server.baseUrl())
        if (config.EventConfig.organiserId.isEmpty()) config.EventConfig.organiserId = "7"
        setUpPhone(app)
        ShadowView.addGlobalPerformClickListener(tapCheck)
    }

    @After
    fun stopServer() {
        ShadowView.removeGlobalPerformClickListener(tapCheck)
        // The home's socket would go on trying to reach the stopped server.
        SocketAuth.socket?.disconnect()
        server.stop()
    }

    /**
     * Each tap, as a user's: on a view that is shown, with a size once its window has had a layout pass at
     * its own size, on a screen that shows each of its controls with a word or a picture (a button its
     * text or icon, a tappable image its picture or background).
     */
    private val tapCheck = View.OnClickListener { view ->
        if (!view.isShown) throw AssertionError("tapped ${name(view)}, which isn't shown")
        if (view.isAttachedToWindow) {
            passAtOwnSize(view.rootView)
            if (view.width == 0 || view.height == 0) throw AssertionError("tapped ${name(view)}, which is laid out ${view.width} x ${view.height}")
        }
        val unreadable = allViews(view.rootView).filter { it.isShown && !readable(it) }
        if (unreadable.isNotEmpty()) throw AssertionError("tapped ${name(view)} on a screen that shows ${unreadable.map(::name)} with neither word nor picture")
    }

    private fun readable(view: View): Boolean = when (view) {
        is com.google.android.material.chip.Chip -> !view.text.isNullOrBlank() || view.chipIcon != null
        is CompoundButton -> true
        is Button -> !view.text.isNullOrBlank() || (view.compoundDrawables + view.compoundDrawablesRelative).any { it != null }
        is ImageView -> !(view.isClickable || view.hasOnClickListeners()) || view.drawable != null || view.background != null
        else -> true
    }

    private fun name(view: View): String =
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    /** Lets the calls to the local server return and the main looper run what they post. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    /** The next activity started, once the calls to the local server have returned (within 5 s). */
    fun nextScreen(): Intent? {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Opens the activity that an intent names, as the system would, and lets its calls return. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        val screen = Robolectric.buildActivity(type, intent).setup()
        opened[screen.get()] = screen
        return screen.get().also { settle() }
    }

    private val opened = HashMap<Activity, ActivityController<out Activity>>()

    /** [screen], opened with open, as the system brings it back from its saved state after ending it in the background. */
    fun <T : Activity> restore(screen: T): T {
        val saved = Bundle()
        opened.getValue(screen).pause().saveInstanceState(saved).stop().destroy()
        return Robolectric.buildActivity(screen.javaClass, screen.intent).setup(saved).get().also { settle() }
    }

    /** Picks the event with this name in the event list, and opens the screen that it starts. */
    fun <T : Activity> pickEvent(list: EventListActivity, eventName: String): T {
        val events = list.binding.allEventRecyclerView
        layOut(events)
        val row = (0 until events.adapter!!.itemCount).map { events.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { eventName in texts(it) }
        row.performClick()
        return open(nextScreen()!!)
    }

    /** From the launcher: the event list, then the login of the event with this name. */
    fun openLogin(eventName: String = "CXFS Summit"): LoginActivity {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        return pickEvent(open(nextScreen()!!), eventName)
    }

    /** From the launcher: the event list, the event with this name, its login with these details. */
    fun logIn(email: String, password: String, eventName: String = "CXFS Summit"): Intent {
        val login = openLogin(eventName)
        login.binding.etEmail.setText(email)
        login.binding.etPassword.setText(password)
        login.binding.btnLogin.performClick()
        return nextScreen()!!
    }

    /** Logs in as a returning user (time zone already chosen) and opens the home that the login starts. */
    fun openHome(email: String = "ada@example.com", password: String = "summit-ada", eventName: String = "CXFS Summit"): MainActivity {
        val toHome = logIn(email, password, eventName)
        MessageHelper.saveTimezone(app, "Europe/Lisbon", "Lisbon")
        return open(toHome)
    }

    /** Opens a tab of the home as a user would: its bottom-bar item, else "More" and the sheet's row. */
    fun openTab(home: MainActivity, label: String) {
        val bar = views<com.google.android.material.bottomnavigation.BottomNavigationView>(home.window.decorView).single()
        val items = (0 until bar.menu.size()).map { bar.menu.getItem(it) }
        val item = items.firstOrNull { it.title.toString() == label }
        if (item != null) {
            bar.selectedItemId = item.itemId
        } else {
            bar.selectedItemId = items.first { it.title.toString() == "More" }.itemId
            settle(2)
            val sheet = home.findViewById<RecyclerView>(com.torritra.cxfssummit.R.id.rvMoreTabs)!!
            rows(sheet).first { label in texts(it) }.performClick()
        }
        settle()
    }

    /** Taps the row showing [label] in the sheet or dialog that [host] shows under [tag]. */
    fun pickInSheet(host: androidx.fragment.app.FragmentActivity, tag: String, label: String) {
        settle(2)
        val sheet = host.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<androidx.fragment.app.DialogFragment>().last { it.tag == tag }
        val root = sheet.requireDialog().window!!.decorView
        val list = views<RecyclerView>(root).first()
        rows(list).first { label in texts(it) }.performClick()
        settle()
    }

    /** Measures and lays out a view (a list, say) at phone size so that its rows bind. */
    fun layOut(view: View, width: Int = 1080, height: Int = 4000) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }

    /**
     * Fails where one of these shown views has no width or height, two lie on one another, or one lies
     * partly off its window, as a phone shows them: once the main looper is idle and each window has had a
     * layout pass at its own size.
     */
    fun assertApart(vararg shown: View) {
        shown.map { it.rootView }.distinct().forEach { layOutWindow(it) }
        val rects = shown.map { rectIn(it) }
        shown.forEachIndexed { i, view ->
            val root = view.rootView
            if (rects[i].isEmpty) throw AssertionError("${name(view)} at ${rects[i]} has no width or height")
            if (rects[i].left < 0 || rects[i].top < 0 || rects[i].right > root.width || rects[i].bottom > root.height)
                throw AssertionError("${name(view)} at ${rects[i]} lies partly off its ${root.width} x ${root.height} window")
            for (j in 0 until i) if (root == shown[j].rootView && Rect.intersects(rects[i], rects[j]))
                throw AssertionError("${name(view)} at ${rects[i]} lies on ${name(shown[j])} at ${rects[j]}")
        }
    }

    /** A shown view's rectangle in its window, after the window's layout pass at its own size. */
    fun onScreen(view: View): Rect = layOutWindow(view.rootView).let { rectIn(view) }

    /** The window's layout pass at its own size, once the main looper is idle. */
    private fun layOutWindow(root: View) {
        shadowOf(Looper.getMainLooper()).idle()
        passAtOwnSize(root)
    }

    /** A layout pass of the window at its own size. */
    private fun passAtOwnSize(root: View) {
        allViews(root).forEach { it.forceLayout() }
        layOut(root, root.width, root.height)
    }

    /** A shown view's rectangle in its window as last laid out. */
    private fun rectIn(view: View): Rect {
        if (!view.isShown) throw AssertionError("${name(view)} isn't shown")
        var x = view.left + view.translationX
        var y = view.top + view.translationY
        var parent = view.parent
        while (parent is View) {
            x += parent.left - parent.scrollX + parent.translationX
            y += parent.top - parent.scrollY + parent.translationY
            parent = parent.parent
        }
        return Rect(x.toInt(), y.toInt(), x.toInt() + view.width, y.toInt() + view.height)
    }

    /** The visible text under a view, in drawing order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && !view.text.isNullOrBlank()) listOf(view.text.toString()) else emptyList()
        return if (view is ViewGroup) own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else own
    }

    /** Every view of this type under a view. */
    inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

    /** A view and every view under it. */
    fun allViews(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else listOf(view)

    /** The rows that a list shows after layout. */
    fun rows(list: RecyclerView): List<View> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** A call to the local server as another user would make it, with that user's token. */
    fun post(path: String, token: String?, data: String): JsonObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write("{\"payload\":{\"data\":$data}}".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }
}
