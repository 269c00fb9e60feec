package app.events

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.ExhibitorFilterFragment
import app.meeting.scheduling.SortOptionsDialog
import app.meeting.scheduling.SpeakerDialog
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest

/** Job 13: the People tab's speakers and attendees, their sort and filters, profiles and bookmarks. */
@RunWith(RobolectricTestRunner::class)
class PeopleTest : JobTest() {

    private lateinit var home: MainActivity
    private lateinit var host: PeopleHostFragment

    private fun openPeople() {
        home = openHome()
        openTab(home, "People")
        host = home.supportFragmentManager.fragments.filterIsInstance<PeopleHostFragment>().single()
    }

    private fun attendeesPage(): AgendaFragment {
        host.getFragmentLayoutBinding().viewPager.setCurrentItem(1, false)
        settle()
        return host.getAdapter().getItem(1) as AgendaFragment
    }

    private fun names(list: RecyclerView): List<String> = rows(list).map { texts(it).first() }

    @Test
    fun thePeopleTabListsSpeakersAndAttendeesOpensTheirProfilesAndBookmarks() {
        openPeople()
        val speakers = host.getAdapter().getItem(0) as SpeakerListFragment
        val speakerRows = rows(speakers.binding!!.speakerRecyclerView)
        // The PEOPLE tab sorts its speakers by name.
        assertEquals(listOf("Edsger Dijkstra", "Grace Hopper", "Katherine Johnson"), speakerRows.map { texts(it).first() })
        // The search bar, the page's tabs and its first person, one below the other.
        val page = host.getFragmentLayoutBinding()
        assertApart(page.searchLayout.searchView, page.tabLayout.getTabAt(0)!!.view, page.tabLayout.getTabAt(1)!!.view, speakerRows[0])
        assertEquals(listOf("Speakers", "Attendees"), texts(page.tabLayout))
        speakerRows[1].performClick()
        settle()
        val speaker = home.supportFragmentManager.findFragmentByTag(SpeakerDialog.TAG) as SpeakerDialog
        assertTrue("Wrote the first compiler and found the first bug." in texts(speaker.requireView()))
        speaker.dismiss()

        val list = attendeesPage().binding.rvAttendees
        assertEquals(setOf("Alan Turing", "Barbara Liskov", "Charles Babbage", "Donald Knuth", "Margaret Hamilton"), names(list).toSet())
        assertApart(page.searchLayout.searchView, page.tabLayout, rows(list).first())
        val donald = { rows(list).first { "Donald Knuth" in texts(it) }.requireViewById<View>(R.id.peopleBookmark) }
        donald().performClick()
        settle()
        assertTrue(server.bookmarked("u1", "ATTENDEE", "u7"))
        assertEquals("Remove bookmark", donald().contentDescription)
        donald().performClick()
        settle()
        assertFalse(server.bookmarked("u1", "ATTENDEE", "u7"))

        rows(list).first { "Margaret Hamilton" in texts(it) }.performClick()
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ActionSheetFragment.TAG) as ActionSheetFragment
        val shown = texts(sheet.requireView())
        assertTrue("Director at Draper Lab" in shown && "Named software engineering." in shown)
        sheet.requireView().requireViewById<Button>(R.id.sheetPeopleBookmark).performClick()
        settle()
        assertTrue(server.bookmarked("u1", "ATTENDEE", "u8"))
        // The list's row shows what the sheet did.
        assertEquals("Remove bookmark", rows(list).first { "Margaret Hamilton" in texts(it) }.requireViewById<View>(R.id.peopleBookmark).contentDescription)
    }

    @Test
    fun attendeesAreSortedAndFilteredAsTheHostPicks() {
        openPeople()
        val list = attendeesPage().binding.rvAttendees
        val search = host.getFragmentLayoutBinding().searchLayout

        search.imgSort.performClick()
        settle()
        val sort = host.childFragmentManager.findFragmentByTag(SortOptionsDialog.TAG) as SortOptionsDialog
        views<RadioButton>(sort.requireView()).first { it.text == "Name" }.performClick()
        settle()
        assertEquals(listOf("Alan Turing", "Barbara Liskov", "Charles Babbage", "Donald Knuth", "Margaret Hamilton"), names(list))

        search.imgFilter.performClick()
        settle()
        val filter = host.childFragmentManager.findFragmentByTag(ExhibitorFilterFragment.TAG) as ExhibitorFilterFragment
        assertEquals(listOf("Organisation", "Designation", "Group"), filter.filterFields.map { it.fieldName })
        layOut(filter.requireView())
        settle(2)
        views<CheckBox>(filter.requireView()).first { it.text == "MIT" }.performClick()
        filter.requireView().requireViewById<View>(R.id.btnApply).performClick()
        settle()
        assertEquals(listOf("Barbara Liskov"), names(list))
        assertEquals("1", search.txtFilterCount.text.toString())
    }

    @Test
    fun aProfileThatCannotLoadSaysWhy() {
        openPeople()
        ActionSheetFragment.newInstance("AgendaFragment", 0, "", "nobody").show(home.supportFragmentManager, ActionSheetFragment.TAG)
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ActionSheetFragment.TAG) as ActionSheetFragment
        assertTrue("No attendee nobody" in texts(sheet.requireView()))
        assertEquals(View.GONE, sheet.requireView().requireViewById<View>(R.id.sheetPeopleActions).visibility)
    }
}
