package session.ui

import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.booth.BoothProfileDialog
import app.datetime.AppPreferences
import app.meeting.scheduling.SpeakerDialog
import com.torritra.cxfssummit.R
import com.torritra.filter.ui.FilterBottomSheetFragment
import com.torritra.ui.activity.main.MainActivity
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import notes.NoteDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** The agenda from the home's Agenda tab: its days and slots, filters, registration, My Schedule and the session sheet. */
@RunWith(RobolectricTestRunner::class)
class AgendaTest : JobTest() {
    private lateinit var home: MainActivity

    private fun openAgenda(): SessionListFragment {
        home = openHome()
        openTab(home, "Agenda")
        return agenda()
    }

    private fun agenda(): SessionListFragment = find(home.supportFragmentManager, SessionListFragment::class.java)!!

    private fun <T> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    private fun slots(list: SessionListFragment): RecyclerView = list.binding!!.rvSessionSlots

    /** The texts of each slot row, the slot's heading first. */
    private fun slotTexts(list: SessionListFragment): List<List<String>> = rows(slots(list)).map { texts(it) }

    private fun card(list: SessionListFragment, title: String): View {
        layOut(slots(list))
        return allViews(slots(list)).first { it.id == R.id.sessionCard && title in texts(it) }
    }

    /** Picks the day at [index] of the date strip and waits for its sessions. */
    private fun pickDate(list: SessionListFragment, index: Int) {
        rows(list.binding!!.rvSessionDates)[index].performClick()
        settle()
    }

    private fun lastDate(list: SessionListFragment) = pickDate(list, list.binding!!.rvSessionDates.adapter!!.itemCount - 1)

    private fun sheetView(dialog: DialogFragment): View = dialog.dialog!!.window!!.decorView.also { layOut(it) }

    @Test
    fun theAgendaListsTheFirstDayBySlotAnotherDayItsOwnAndPagesOnScroll() {
        val list = openAgenda()
        val today = list.selectedDate!!
        val firstDay = slotTexts(list)
        assertTrue(firstDay.isNotEmpty())
        // The sessions live now come first, under the live badge.
        assertTrue(app.getString(R.string.LIVE) in firstDay[0])
        assertTrue("Building the summit app" in firstDay[0])
        val titlesToday = server.sessionTitlesOn(101, today)
        firstDay.drop(1).forEach { slot ->
            assertTrue(slot[0].matches(Regex("\\d\\d:\\d\\d [AP]M \\| \\d+ Sessions")))
            assertTrue(slot.any { it in titlesToday })
        }

        lastDate(list)
        val day = list.selectedDate!!
        assertTrue(day > today)
        val page = slotTexts(list)
        // The event's settings show each card's countdown banner and speakers.
        assertTrue(listOf("09:00 AM | 2 Sessions", "Data pipelines in practice", "Scaling the platform",
            app.getString(R.string.SESSION_WILL_START_IN), "Grace Hopper", "Edsger Dijkstra")
            .all { it in page.first { slot -> slot[0] == "09:00 AM | 2 Sessions" } })
        val titlesThatDay = server.sessionTitlesOn(101, day)
        assertTrue(page.flatten().filter { it in server.sessionTitlesOn(101, today) + titlesThatDay }.all { it in titlesThatDay })
        assertFalse("Closing panel" in page.flatten())

        // The sixth slot comes with the next page, when the list is scrolled to its end.
        val scroll = list.binding!!.nestedScroll
        layOut(list.binding!!.root, 1080, 1600)
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        settle()
        val all = slotTexts(list).flatten()
        assertTrue("Closing panel" in all)
        assertTrue(titlesThatDay.all { it in all })
    }

    @Test
    fun aSessionIsRegisteredAndAddedToMyScheduleAndShowsSoWhenTheDayLoadsAgain() {
        val list = openAgenda()
        lastDate(list)
        var card = card(list, "Data pipelines in practice")
        assertTrue(app.getString(R.string.COUNT_SEATS_LEFT, "20") in texts(card))
        val register = card.requireViewById<TextView>(R.id.btnSessionActionCTA)
        assertEquals(app.getString(R.string.REGISTER), register.text.toString())
        register.performClick()
        settle()
        // The server's success message shows in the snackbar.
        assertTrue("Registered" in texts(home.window.decorView))
        card = card(list, "Data pipelines in practice")
        assertEquals(app.getString(R.string.UN_REGISTER), card.requireViewById<TextView>(R.id.btnSessionActionCTA).text.toString())
        assertEquals(View.VISIBLE, card.requireViewById<View>(R.id.btnAddToCalender).visibility)

        // My Schedule from the session's sheet: the card follows it.
        card.performClick()
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ViewAllSessionsFragment.TAG) as SessionDetailBottomSheet
        sheetView(sheet)
        sheet.layoutBottomSheetBinding.btnAddToCalender.performClick()
        settle()
        sheet.dismiss()
        card = card(list, "Data pipelines in practice")
        assertEquals(View.VISIBLE, card.requireViewById<View>(R.id.btnAddedToCalender).visibility)

        // Another day, then this one again: the server's state.
        pickDate(list, 0)
        lastDate(list)
        card = card(list, "Data pipelines in practice")
        assertEquals(app.getString(R.string.UN_REGISTER), card.requireViewById<TextView>(R.id.btnSessionActionCTA).text.toString())
        assertEquals(View.VISIBLE, card.requireViewById<View>(R.id.btnAddedToCalender).visibility)
        assertEquals(View.GONE, card.requireViewById<View>(R.id.btnAddToCalender).visibility)
    }

    @Test
    fun aFullSessionShowsNoSeatLeftAndCannotBeRegistered() {
        val list = openAgenda()
        lastDate(list)
        val card = card(list, "Scaling the platform")
        val status = card.requireViewById<TextView>(R.id.btnRegistrationStatus)
        assertEquals(app.getString(R.string.NO_SEAT_LEFT), status.text.toString())
        // Its word is drawn in the status's colour, not see-through.
        assertEquals(255, android.graphics.Color.alpha(status.currentTextColor))
        assertFalse(card.requireViewById<View>(R.id.btnSessionActionCTA).isEnabled)
    }

    @Test
    fun aPickedTrackNarrowsTheList() {
        val list = openAgenda()
        lastDate(list)
        rows(list.binding!!.rvSessionFilters).first { "Tracks" in texts(it) }.performClick()
        settle(5)
        val sheet = list.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
        val options = rows(sheet.layoutBottomSheetBinding.rvFilterOptions)
        assertEquals(listOf("Main stage", "Data", "Platform"), options.map { (it as CheckedTextView).text.toString() })
        options[1].performClick()
        settle()
        val titles = slotTexts(list).flatten()
        assertTrue(listOf("Data pipelines in practice", "Dashboards that people read", "Streaming analytics").all { it in titles })
        assertFalse(listOf("Scaling the platform", "Security workshop", "Closing panel").any { it in titles })
        assertTrue("Tracks (1)" in texts(list.binding!!.rvSessionFilters))
    }

    @Test
    fun theSessionSheetShowsDetailsSpeakersAndFilesAndKeepsANote() {
        val list = openAgenda()
        lastDate(list)
        card(list, "Data pipelines in practice").performClick()
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ViewAllSessionsFragment.TAG) as SessionDetailBottomSheet
        val shown = texts(sheetView(sheet))
        listOf("Data pipelines in practice", "Moving data from events to dashboards.", "Room A", "Data", "Pipelines",
            "Grace Hopper", "Session sponsors", "Pipelines handout.pdf", "Reading list.txt").forEach {
            assertTrue("$it in $shown", shown.any { text -> text.trim() == it })
        }

        // The view that opens the speaker is the row that shows the speaker's picture and name.
        val speakerRow = rows(sheet.layoutBottomSheetBinding.rvSpeakers)[0].requireViewById<View>(R.id.themeLinearLayout)
        listOf(R.id.avatarImage, R.id.headingTwo).forEach { assertTrue(onScreen(speakerRow).contains(onScreen(speakerRow.requireViewById(it)))) }
        speakerRow.performClick()
        settle(2)
        val speaker = sheet.childFragmentManager.findFragmentByTag(SpeakerDialog.TAG) as SpeakerDialog
        // The session's speaker is one of the event's speakers (Grace Hopper, 10), and her sheet shows her.
        assertEquals("10", speaker.requireArguments().getString(SpeakerDialog.ARG_SPEAKER_ID))
        assertTrue((1..50).any { settle(1); "Grace Hopper" in texts(speaker.requireView()) })
        speaker.dismiss()
        rows(sheet.layoutBottomSheetBinding.rvSponsors)[0].requireViewById<View>(R.id.boothLayout).performClick()
        settle(2)
        val booth = home.supportFragmentManager.findFragmentByTag(BoothProfileDialog.TAG) as BoothProfileDialog
        // The sponsor is one of the event's booths, and its sheet shows it.
        assertEquals(1, booth.requireArguments().getInt("booth_id"))
        assertTrue((1..50).any { settle(1); booth.fragmentDorteRexViewProfileBinding!!.boothName.text.toString() == "Difference Engines" })
        booth.dismiss()

        // A file row shows its name over its format and its download button beside them; the file opens from the server.
        val file = rows(sheet.layoutBottomSheetBinding.rvFilesAndDocuments).first { "Reading list.txt" in texts(it) }
        val (name, format, download) = listOf(R.id.txtFileName, R.id.txtFileType, R.id.btnDownload).map { file.requireViewById<View>(it) }
        assertTrue(format.top >= name.bottom && download.width > 0 && download.left >= maxOf(name.right, format.right))
        download.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(URL(opened.dataString).readText().startsWith("Reading list"))

        // An empty note is not sent; a written one is kept and shows again.
        sheet.layoutBottomSheetBinding.btnAddNote.performClick()
        settle(2)
        var note = home.supportFragmentManager.findFragmentByTag(NoteDialogFragment.TAG) as NoteDialogFragment
        note.requireView().requireViewById<View>(R.id.noteSave).performClick()
        settle(5)
        assertTrue(note.isAdded)
        note.requireView().requireViewById<EditText>(R.id.noteInput).setText("Bring a laptop")
        note.requireView().requireViewById<View>(R.id.noteSave).performClick()
        settle()
        assertFalse(note.isAdded)
        sheet.layoutBottomSheetBinding.btnAddNote.performClick()
        settle()
        note = home.supportFragmentManager.findFragmentByTag(NoteDialogFragment.TAG) as NoteDialogFragment
        assertEquals("Bring a laptop", note.requireView().requireViewById<EditText>(R.id.noteInput).text.toString())
        // The briefcase lists it under the session's title.
        val kept = post("briefcase/notes", AppPreferences.getInstance(app)!!.getString("AccessToken", ""), "{\"type\":\"AGENDA\"}")
            .getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }
        assertEquals("Data pipelines in practice", kept.first { it.get("typeId").asString == "1101" }.get("title").asString)

        // A session with no speakers, sponsors or files shows its details all the same.
        note.dismiss()
        sheet.dismiss()
        card(list, "Offline-first mobile").performClick()
        settle()
        val bare = texts(sheetView(home.supportFragmentManager.findFragmentByTag(ViewAllSessionsFragment.TAG) as SessionDetailBottomSheet))
        listOf("Offline-first mobile", "Apps that keep working.", "Mobile").forEach {
            assertTrue("$it in $bare", bare.any { text -> text.trim() == it })
        }
    }

    @Test
    fun theSessionSheetShowsTheSameSessionWhenTheAppIsRestored() {
        lastDate(openAgenda())
        card(agenda(), "Data pipelines in practice").performClick()
        settle()
        // The system ends the app in the background and brings the home back from its saved state.
        home = restore(home)
        val sheet = home.supportFragmentManager.findFragmentByTag(ViewAllSessionsFragment.TAG) as SessionDetailBottomSheet
        assertTrue(texts(sheetView(sheet)).any { it.trim() == "Data pipelines in practice" })
    }

    @Test
    fun anEndedSessionsSheetOffersWatchSessionWithItsRecording() {
        val list = openAgenda()
        // The keynote ended this morning (or, just after midnight, yesterday): today's list shows it among the past sessions.
        for (i in 0 until list.binding!!.rvSessionDates.adapter!!.itemCount) {
            pickDate(list, i)
            if ("Opening keynote" in server.sessionTitlesOn(101, list.selectedDate!!)) break
        }
        if (list.selectedDate == LocalDate.now(ZoneId.of("Europe/Lisbon")).toString()) {
            rows(list.binding!!.rvSessionFilters).first { "Past sessions" in texts(it) }.performClick()
            settle()
        }
        card(list, "Opening keynote").performClick()
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ViewAllSessionsFragment.TAG) as SessionDetailBottomSheet
        sheetView(sheet)
        // The keynote is a featured session, and its sheet says so.
        assertTrue(sheet.layoutBottomSheetBinding.chipFeatured.isShown)
        val watch = sheet.layoutBottomSheetBinding.btnSessionJoinActionCTA
        assertEquals(app.getString(R.string.WATCH_SESSION), watch.text.toString())
        watch.performClick()
        assertEquals("https://videos.example.com/opening-keynote", shadowOf(app).nextStartedActivity.dataString)
    }
}
