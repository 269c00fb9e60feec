package com.torritra.ui.activity.search

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.booth.BoothProfileDialog
import app.events.LoungeFragment
import app.events.PeopleHostFragment
import app.meeting.scheduling.SpeakerDialog
import booth.VirtualBoothTabsFragment
import com.torritra.cxfssummit.R
import com.torritra.search.SearchScreenActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.ui.SessionListFragment
import start.JobTest
import tabs.RoomsFragment
import java.time.Duration

/** Job 26: search, from the agenda, the people, rooms, lounge and booth tabs. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : JobTest() {

    private lateinit var home: MainActivity

    private inline fun <reified T> fragment(): T = home.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Types into the search screen's box and lets the search that it posts run. */
    private fun type(search: SearchActivity, text: String) {
        search.binding.embeddedFooterBinding.searchView.searchViewEditText!!.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        settle()
    }

    /** Forgets the screens started so far (the welcome card, say), so that the next one is the tap's. */
    private fun drain() {
        settle(2)
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun openSearch(opener: View): SearchActivity {
        drain()
        opener.performClick()
        return open(nextScreen()!!)
    }

    private fun sessionSearch(): SearchScreenActivity {
        home = openHome()
        openTab(home, "Agenda")
        return open(nextScreenAfter { find(home.supportFragmentManager, SessionListFragment::class.java)!!.binding!!.searchIcon.performClick() })
    }

    private fun <T> find(fm: androidx.fragment.app.FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    private fun nextScreenAfter(tap: () -> Unit) = drain().let { tap() }.let { nextScreen()!! }

    private fun searchFor(screen: SearchScreenActivity, text: String) {
        screen.binding!!.searchView.searchViewEditText!!.setText(text)
        screen.binding!!.searchView.searchViewEditText!!.onEditorAction(3)
        settle()
    }

    @Test
    fun aSessionIsFoundByTheServerOpensAndIsKeptAsARecentSearch() {
        val screen = sessionSearch()
        searchFor(screen, "keynote")
        val found = rows(screen.binding!!.listView)
        assertEquals(listOf(true), found.map { "Opening keynote" in texts(it) })
        assertApart(screen.binding!!.searchView, found.single().requireViewById(R.id.tvSessionDate),
            found.single().requireViewById(R.id.btnSessionJoinActionCTA))
        found.single().requireViewById<View>(R.id.sessionCard).performClick()
        settle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is DialogFragment })

        // Emptied, the box shows the searches made, newest first; one is forgotten with its button.
        searchFor(screen, "panel")
        screen.binding!!.searchView.searchViewEditText!!.setText("")
        settle()
        val recent = { rows(screen.binding!!.secondaryListView).map { texts(it).first() } }
        assertEquals(listOf("panel", "keynote"), recent())
        rows(screen.binding!!.secondaryListView).first().requireViewById<View>(R.id.imgHistoryDelete).performClick()
        settle()
        assertEquals(listOf("keynote"), recent())
    }

    @Test
    fun aSpeakerIsFoundFromThePeopleTabAndOpensAndAnAttendeeIsFound() {
        home = openHome()
        openTab(home, "People")
        val search = openSearch(fragment<PeopleHostFragment>().getFragmentLayoutBinding().searchLayout.searchView.searchViewEditText!!)
        type(search, "grace")
        val speakers = rows(search.binding.searchRecycler)
        assertEquals(listOf(true), speakers.map { "Grace Hopper" in texts(it) })
        // The result shows below the search field and the type choices, each with its word.
        assertApart(search.binding.embeddedFooterBinding.searchView, search.binding.radioGroupTwo, speakers.single())
        assertTrue(views<RadioButton>(search.window.decorView).filter { it.isShown }.all { it.text.isNotBlank() })
        speakers.single().performClick()
        settle()
        assertTrue(search.supportFragmentManager.findFragmentByTag(SpeakerDialog.TAG) is SpeakerDialog)

        type(search, "margaret")
        assertEquals(listOf(true), rows(search.binding.rvAttendees).map { "Margaret Hamilton" in texts(it) })
    }

    @Test
    fun aSearchOfSpacesShowsTheEmptyViewAndSendsNothing() {
        val screen = sessionSearch()
        searchFor(screen, "   ")
        assertEquals(View.VISIBLE, screen.emptySearchView!!.visibility)
        assertTrue(rows(screen.binding!!.listView).isEmpty())

        openTab(home, "People")
        val search = openSearch(fragment<PeopleHostFragment>().getFragmentLayoutBinding().searchLayout.searchView.searchViewEditText!!)
        type(search, "   ")
        assertEquals(View.VISIBLE, search.binding.themeRelativeLayout.visibility)
        assertNull(search.speakerViewModel.speakersLiveData.value)
        assertNull(search.attendeeViewModel.attendee.value)
    }

    @Test
    fun aLoungeTableIsFoundAndJoinedAndABoothIsFoundAndOpens() {
        home = openHome()
        openTab(home, "Lounge")
        val lounge = openSearch(fragment<LoungeFragment>().requireView().requireViewById(R.id.loungeSearch))
        type(lounge, "coffee")
        val tables = rows(lounge.binding.rvLounge)
        assertEquals(listOf(true), tables.map { "Coffee corner" in texts(it) })
        drain()
        tables.single().requireViewById<View>(R.id.loungeTableJoin).performClick()
        assertEquals(VideoCallActivity::class.java.name, nextScreen()!!.component!!.className)

        openTab(home, "Booths")
        val booths = openSearch(fragment<VirtualBoothTabsFragment>().requireView().requireViewById(R.id.boothSearch))
        type(booths, "jacquard")
        val found = rows(booths.binding.resultsRecyclerView)
        assertEquals(listOf(true), found.map { "Jacquard Looms" in texts(it) })
        assertApart(booths.binding.embeddedFooterBinding.searchView, found.single())
        assertEquals(1, found.single().requireViewById<TextView>(R.id.txtName).lineCount)
        found.single().requireViewById<View>(R.id.container).performClick()
        settle()
        assertTrue(booths.supportFragmentManager.findFragmentByTag(BoothProfileDialog.TAG) is BoothProfileDialog)
        // A later search that finds nothing leaves no booth of the earlier one.
        type(booths, "zzzz")
        assertTrue(rows(booths.binding.resultsRecyclerView).isEmpty())
        assertEquals(View.VISIBLE, booths.binding.noResultsView.visibility)
    }

    @Test
    fun aRoomIsFoundFromTheRoomsTabAndJoined() {
        home = openHome("katherine@example.com", "summit-katherine")
        openTab(home, "Rooms")
        val search = openSearch(fragment<RoomsFragment>().requireView().requireViewById(R.id.roomsSearch))
        type(search, "green")
        val found = rows(search.binding.shimmerListThree)
        assertEquals(listOf(true), found.map { "Speakers' green room" in texts(it) })
        drain()
        found.single().performClick()
        assertEquals(VideoCallActivity::class.java.name, nextScreen()!!.component!!.className)
    }
}
