package tabs

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sheets.AgendaSheetFragment
import start.JobTest
import java.io.File
import java.net.URL

/** Job 28: the happening-now tab, and the event's embedded web tabs (a page, a PDF). */
@RunWith(RobolectricTestRunner::class)
class HappeningNowTest : JobTest() {

    @Test
    fun happeningNowListsTheLiveSessionsAndSectionsAndASessionOpensOnATap() {
        val home = openHome()
        server.setLive(101, "lounge", true)
        settle()
        openTab(home, "Happening now")
        val tab = home.supportFragmentManager.findFragmentById(R.id.layout_inflate)!!.requireView()
        assertEquals("Lounge is live now", texts(tab.findViewById<View>(R.id.happeningNowLounge)!!).single())
        assertEquals(View.GONE, tab.findViewById<View>(R.id.happeningNowRooms)!!.visibility)
        val cards = rows(tab.findViewById<RecyclerView>(R.id.happeningNowList)!!)
        assertEquals(1, cards.size)
        assertTrue(texts(cards.single()).toString(), "Building the summit app" in texts(cards.single()))

        cards.single().performClick()
        settle(2)
        val sheet = home.supportFragmentManager.findFragmentByTag(AgendaSheetFragment.TAG) as AgendaSheetFragment
        assertEquals("Building the summit app", sheet.requireView().findViewById<TextView>(R.id.agendaSheetTitle)!!.text.toString())
    }

    @Test
    fun anEmbeddedTabLoadsItsPageAndAPdfTabItsFileFromTheServer() {
        val home = openHome()
        openTab(home, "Venue map")
        val page = home.supportFragmentManager.findFragmentById(R.id.layout_inflate) as WebViewFragment
        val web = page.requireView().findViewById<WebView>(R.id.embedWebView)!!
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://www.openstreetmap.org/export/embed.html"))

        openTab(home, "Guide")
        val guide = home.supportFragmentManager.findFragmentById(R.id.layout_inflate) as WebViewFragment
        val file = File(app.cacheDir, "cxfs-guide.pdf")
        assertArrayEquals(URL(server.baseUrl() + "cxfs-guide.pdf").readBytes(), file.readBytes())
        // The host has no PDF renderer (it is the phone's native code), so no page shows here, and the
        // page buttons, which step from the page shown, stay off.
        val view = guide.requireView()
        assertEquals("", view.findViewById<TextView>(R.id.pdfPageNumber)!!.text.toString())
        assertFalse(view.findViewById<Button>(R.id.pdfPrevious)!!.isEnabled)
        assertFalse(view.findViewById<Button>(R.id.pdfNext)!!.isEnabled)
    }
}
