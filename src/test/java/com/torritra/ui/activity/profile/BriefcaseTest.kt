package com.torritra.ui.activity.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import app.onboarding.BriefcaseCertificatesFragment
import app.onboarding.BriefcaseFilesFragment
import app.onboarding.NotesFragment
import app.onboarding.TicketAndInvoicesFragment
import com.torritra.cxfssummit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.JobTest
import java.net.URL
import java.time.Duration

/** Job 7: the briefcase lists notes, files, certificates and a ticket whose invoice downloads. */
@RunWith(RobolectricTestRunner::class)
class BriefcaseTest : JobTest() {

    /** Lets the pages' delayed loads (the notes wait half a second) run, and their calls return. */
    private fun letPagesLoad() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            settle(5)
        }
    }

    private fun openBriefcase(): ProfileSectionsActivity {
        openHome().requireViewById<View>(R.id.imgUserProfile).performClick()
        val profile = open<ProfileActivity>(nextScreen()!!)
        profile.requireViewById<View>(R.id.profileBriefcase).performClick()
        return open<ProfileSectionsActivity>(nextScreen()!!).also { letPagesLoad() }
    }

    private inline fun <reified T : Fragment> page(briefcase: ProfileSectionsActivity): View =
        briefcase.supportFragmentManager.findFragmentByTag(ProfileSectionsActivity.SECTION_BRIEFCASE)!!
            .childFragmentManager.fragments.filterIsInstance<T>().single().requireView().also { layOut(it) }

    @Test
    fun theBriefcaseListsNotesFilesCertificatesAndATicketWhoseInvoiceDownloads() {
        val briefcase = openBriefcase()

        // Notes: the attendee notes first, the speaker notes on their tab; one is deleted after a confirm.
        var notes = page<NotesFragment>(briefcase)
        assertTrue("Ask about the test." in texts(notes))
        val tabs = views<RadioButton>(notes)
        // The sessions tab bears the event's label for its agenda tab.
        tabs.first { it.text == "Agenda" }.performClick()
        tabs.first { it.text == app.getString(R.string.SPEAKERS) }.performClick()
        letPagesLoad()
        notes = page<NotesFragment>(briefcase)
        assertTrue("Nanosecond wire." in texts(notes))
        notes.requireViewById<View>(R.id.tvDeleteNote).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        letPagesLoad()
        notes = page<NotesFragment>(briefcase)
        assertTrue("Nanosecond wire." !in texts(notes))
        assertTrue(app.getString(R.string.EMPTY_NOTES_TEXT) in texts(notes))

        // Files: a tap opens the file the server keeps.
        val files = page<BriefcaseFilesFragment>(briefcase)
        views<android.widget.TextView>(files).first { it.text == "Summit agenda.pdf" }.performClick()
        assertEquals(server.baseUrl() + "files/agenda-101.pdf", shadowOf(app).nextStartedActivity.data.toString())

        // Certificates.
        val certificates = page<BriefcaseCertificatesFragment>(briefcase)
        assertTrue("Summit attendance" in texts(certificates))
        assertEquals(View.VISIBLE, certificates.requireViewById<View>(R.id.imCertificateDownload).visibility)

        // The ticket, and its invoice downloaded from the server.
        val ticket = page<TicketAndInvoicesFragment>(briefcase)
        assertTrue(app.getString(R.string.INVOICE_NUMBER, "INV-1001") in texts(ticket))
        ticket.requireViewById<View>(R.id.downloadButton).performClick()
        settle()
        val invoice = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, invoice.action)
        assertTrue(URL(invoice.data.toString()).readText().startsWith("%PDF"))
    }
}
