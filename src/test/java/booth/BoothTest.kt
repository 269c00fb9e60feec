package booth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.booth.BoothProfileDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.main.MainActivity
import java.net.URI
import java.net.URL
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sheets.FilterBottomSheet
import start.JobTest

/** Job 24: the VIRTUAL_BOOTH tab's exhibitors, their filters, and a booth's profile sheet. */
@RunWith(RobolectricTestRunner::class)
class BoothTest : JobTest() {

    private fun boothTabs(home: MainActivity): VirtualBoothTabsFragment {
        openTab(home, "Booths")
        return home.supportFragmentManager.fragments.filterIsInstance<VirtualBoothTabsFragment>().single()
    }

    private fun names(page: VirtualBoothFragment): List<String> =
        rows(page.fragmentDorteRexViewMoreBinding.exhibitorsList).flatMap { texts(it) }

    private fun openBooth(home: MainActivity, page: VirtualBoothFragment, name: String): BoothProfileDialog {
        rows(page.fragmentDorteRexViewMoreBinding.exhibitorsList).flatMap { views<Button>(it) }
            .first { it.text.toString() == name }.performClick()
        settle()
        return home.supportFragmentManager.findFragmentByTag(BoothProfileDialog.TAG) as BoothProfileDialog
    }

    @Test
    fun anAttendeeListsTheBoothsOfATabOpensOneRatesBookmarksSeesItsTeamAndOpensABrochure() {
        val home = openHome()
        val tabs = boothTabs(home)
        // One tab per booth subsection of the state call, each listing its categories' exhibitors.
        assertEquals(listOf("Machines", "Ideas"), tabs.tabs.map { it.title })
        val machines = tabs.currentBoothFragment()!!
        assertEquals(listOf("Difference Engines", "Jacquard Looms"), names(machines))

        val sheet = openBooth(home, machines, "Difference Engines")
        val profile = sheet.fragmentDorteRexViewProfileBinding!!
        layOut(profile.root)
        val shown = texts(profile.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Difference Engines", "Hardware", "Hall A · A1", "Charles Babbage", "Price list")))
        // The team, the brochures and the group chat, one below the other.
        val team = views<RecyclerView>(profile.boothTeamContainer).single()
        val chat = profile.root.requireViewById<ViewGroup>(R.id.boothChatContainer)
        val messages = views<RecyclerView>(chat).first { it.adapter?.itemCount ?: 0 > 0 }
        assertApart(rows(team).first(), profile.boothBrochuresHeader)
        // Scrolled down to the chat: its People button above its first message.
        profile.root.requireViewById<View>(R.id.profileScroll).scrollTo(0, chat.top)
        assertApart(chat.requireViewById(R.id.actionButton), rows(messages).first().requireViewById(R.id.sender))

        profile.boothRating.onRatingBarChangeListener.onRatingChanged(profile.boothRating, 4f, true)
        settle()
        assertEquals("You rated this booth 4 of 5", profile.boothRatingText.text.toString())

        profile.boothBookmark.performClick()
        settle()
        assertEquals("Bookmarked", profile.boothBookmark.text.toString())
        assertTrue(server.bookmarked("u1", "EXHIBITOR", "1"))

        val brochure = rows(profile.boothBrochures).first { "Price list" in texts(it) }
        brochure.performClick()
        shadowOf(app).latestPopupWindow!!.contentView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(server.baseUrl() + "brochure/101/price-list.txt", opened.dataString)
        // Each of the booth's brochures is served.
        assertTrue(URL(opened.dataString).readText().startsWith("Price list"))
        assertTrue(URL(server.baseUrl() + "brochure/101/engines-catalogue.pdf").readText().startsWith("%PDF"))
    }

    /** POSTs a call to the local server as [token]'s user at event 101 and returns its reply. */
    private fun call(path: String, token: String?, data: String): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("eventId", "101")
            .POST(HttpRequest.BodyPublishers.ofString("{\"payload\":{\"data\":$data}}"))
        if (token != null) request.header("Authorization", "Bearer $token")
        return JsonParser.parseString(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    @Test
    fun anOpenBoothFollowsItsExhibitorsChangesOnTheBoothChannel() {
        val home = openHome()
        val sheet = openBooth(home, boothTabs(home).currentBoothFragment()!!, "Difference Engines")
        val login = call("users/login", null, """{"email":"charles@example.com","password":"summit-charles","eventId":"101"}""")
        val token = login.getAsJsonObject("success").getAsJsonObject("data").get("accessToken").asString
        // The booth's channel is subscribed once the socket has connected.
        val socket = home.getSocketManager().getSocket()
        val deadline = System.currentTimeMillis() + 15_000
        while (!socket.connected() && System.currentTimeMillis() < deadline) settle(1)
        settle(5)
        call("exhibitors/save-exhibitor-info", token, """{"name":"Difference Engines Ltd"}""")
        settle()
        assertEquals("Difference Engines Ltd", sheet.fragmentDorteRexViewProfileBinding!!.boothName.text.toString())
    }

    @Test
    fun theFilterSheetNarrowsATabByTagAndEachTabKeepsToItsCategories() {
        val home = openHome()
        val tabs = boothTabs(home)
        val machines = tabs.currentBoothFragment()!!
        assertEquals(listOf("Hardware"), machines.categoryNames)
        assertEquals(listOf("Computing", "Mechanical", "Textiles"), machines.tagNames)

        tabs.binding.toolbarLayout.filterButton.performClick()
        settle(2)
        val filter = home.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
        val options = filter.requireView().findViewById<RecyclerView>(com.torritra.cxfssummit.R.id.selectionList)!!
        rows(options).map { it as CheckedTextView }.first { it.text.toString() == "Textiles" }.performClick()
        filter.requireView().findViewById<Button>(com.torritra.cxfssummit.R.id.selectionApply)!!.performClick()
        settle()
        assertEquals(listOf("Jacquard Looms"), names(machines))

        tabs.binding.boothPager.currentItem = 1
        settle()
        assertEquals(listOf("Notation Press"), names(tabs.currentBoothFragment()!!))
    }

    @Test
    fun theFilterSheetClosesWhenTheHomeIsRestored() {
        val home = openHome()
        boothTabs(home).binding.toolbarLayout.filterButton.performClick()
        settle(2)
        assertTrue(home.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) is FilterBottomSheet)
        // The system ends the app in the background with the sheet open, and brings the home back.
        val back = restore(home)
        assertEquals(null, back.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG))
    }
}
