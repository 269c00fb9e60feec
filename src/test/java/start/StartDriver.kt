package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torritra.di.Store
import com.torritra.stubs.server.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, run by hand (README, "The start"): the local server and the app under Robolectric. It
 * opens the launcher activity (or -Dstart.activity with -Dstart.extras=key=value,...), then each
 * activity that the shown one starts, up to -Dstart.screens; for each it prints the visible text and
 * writes a PNG to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartDriver {

    @Test
    fun run() {
        val server = LocalServer().start(0)
        Store.baseUrl = server.baseUrl()
        Store.socketUrl = server.socketUrl()
        Store.imageBaseUrl = server.baseUrl()
        System.setProperty("giphy.serverUrl", server.baseUrl())
        // The seed's organiser (seed.json), unless -Devent.organiserId names another.
        if (config.EventConfig.organiserId.isEmpty()) config.EventConfig.organiserId = "7"
        setUpPhone(RuntimeEnvironment.getApplication())
        try {
            var intent: Intent? = System.getProperty("start.activity")?.let { name ->
                Intent().setClassName(RuntimeEnvironment.getApplication(), name).apply {
                    System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }
                        .forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
                }
            } ?: RuntimeEnvironment.getApplication().packageManager
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)
            val screens = System.getProperty("start.screens", "5").toInt()
            for (n in 1..screens) {
                val shown = intent ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(shown.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, shown).setup().get()
                settle()
                report(n, activity)
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            server.stop()
        }
    }

    /** Lets the calls to the local server return and the main looper run what they post. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun report(n: Int, activity: Activity) {
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collectText(root, texts)
        println("== screen $n: ${activity.javaClass.simpleName}")
        texts.forEach { println("   $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            val file = File("target/screens/$n-${activity.javaClass.simpleName}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   (picture: ${file.path})")
        }
    }

    private fun collectText(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), out)
    }
}
