package com.torritra.ui.activity.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.meeting.scheduling.PollDetailFragment
import app.meeting.scheduling.PopupSheetFragment
import app.onboarding.HiltFormFragmentHost
import app.onboarding.PersonalInfoFragment
import app.onboarding.SocialLinksFragment
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import start.JobTest
import java.net.HttpURLConnection
import java.net.URL

/** Job 6: the profile is edited and saved; the settings, language and time zone, password and data. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : JobTest() {

    private lateinit var profile: ProfileActivity

    private fun openProfile() {
        val home = openHome()
        home.requireViewById<View>(R.id.imgUserProfile).performClick()
        profile = open(nextScreen()!!)
    }

    private fun section(rowId: Int): ProfileSectionsActivity {
        profile.requireViewById<View>(rowId).performClick()
        return open(nextScreen()!!)
    }

    private val ada get() = server.user("ada@example.com")!!

    @Test
    fun theProfileIsEditedChecksItsFieldsAndIsSaved() {
        openProfile()
        val edit = section(R.id.profileEditProfile)
        val form = edit.supportFragmentManager.findFragmentByTag(ProfileSectionsActivity.SECTION_EDIT_PROFILE)!!
            .childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().single()
        val root = form.binding.root
        layOut(root)
        fun field(hint: String) = views<HDSLeftIconTextInputLayout>(root).first { it.hint.toString() == hint }
        assertEquals("Ada", field("First name*").editText!!.text.toString())

        // Team contacts, which isn't required, left empty: the rest is saved.
        field("Last name*").editText!!.setText("King")
        field("Designation").editText!!.setText("Analyst")
        form.binding.btnSave.performClick()
        settle()
        assertEquals(listOf("King", "Analyst"), listOf(ada.get("lastName").asString, ada.get("designation").asString))

        // A phone number shorter than its minimum (6 digits) is flagged as the field is left.
        val phone = form.binding.edtPhone
        phone.requestFocus()
        phone.setText("123")
        field("Designation").editText!!.requestFocus()
        assertEquals(View.VISIBLE, form.binding.tvError.visibility)
        phone.requestFocus()
        phone.setText("")
        field("Designation").editText!!.requestFocus()
        assertEquals(View.GONE, form.binding.tvError.visibility)

        // An emptied required field and a bad e-mail keep the form from being sent.
        field("First name*").editText!!.setText("")
        field("Name*").editText!!.setText("Charles")
        field("E-mail").editText!!.setText("charles@")
        form.binding.btnSave.performClick()
        settle()
        assertEquals("Please enter First name", field("First name*").error.toString())
        assertTrue(views<HDSCaptionTextView>(root).any {
            it.visibility == View.VISIBLE && it.text.toString() == app.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
        })
        assertEquals("Ada", ada.get("firstName").asString)

        field("First name*").editText!!.setText("Augusta")
        field("E-mail").editText!!.setText("charles@example.com")
        form.binding.btnSave.performClick()
        settle()
        assertEquals("Augusta", ada.get("firstName").asString)
        val team = ada.getAsJsonObject("fieldValues").getAsJsonArray("team").map { it.asJsonObject.get("fieldValue").asString }
        assertEquals(listOf("Charles", "charles@example.com"), team)

        // The interests tab: the event's interests, the user's own picked; another is picked and saved.
        val interests = edit.supportFragmentManager.findFragmentByTag(ProfileSectionsActivity.SECTION_EDIT_PROFILE)!!
            .childFragmentManager.fragments.filterIsInstance<HiltFormFragmentHost>().single()
        settle()
        val list = interests.requireBinding().interestsRecyclerView
        rows(list).single { "Security" in texts(it) }.performClick()
        interests.requireBinding().interestsSave.performClick()
        settle()
        assertEquals(listOf("Mathematics", "Security"), ada.getAsJsonArray("interests").map { it.asString })

        // Social links: each is a web address or empty.
        val links = edit.supportFragmentManager.findFragmentByTag(ProfileSectionsActivity.SECTION_EDIT_PROFILE)!!
            .childFragmentManager.fragments.filterIsInstance<SocialLinksFragment>().single().requireView()
        assertEquals("https://ada.example.com", links.requireViewById<EditText>(R.id.socialWebsite).text.toString())
        val linkedin = links.requireViewById<EditText>(R.id.socialLinkedin)
        linkedin.setText("not a link")
        links.requireViewById<View>(R.id.socialSave).performClick()
        settle()
        assertEquals(app.getString(R.string.INVALID_WEBSITE_URL), linkedin.error)
        linkedin.setText("https://www.linkedin.com/in/ada")
        links.requireViewById<View>(R.id.socialSave).performClick()
        settle()
        assertEquals("https://www.linkedin.com/in/ada", ada.get("linkdinUrl").asString)
    }

    @Test
    fun theLanguageAndTimeZoneArePickedAndSaved() {
        openProfile()
        val page = section(R.id.profileLanguageTimezone)
        val zone = page.requireViewById<TextView>(R.id.tvDescription)
        assertEquals("(GMT+00:00) Lisbon", zone.text.toString())
        zone.performClick()
        pickInSheet(page, PopupSheetFragment.TAG, "(GMT+01:00) Berlin")
        page.requireViewById<View>(R.id.tvDescriptionDescription).performClick()
        pickInSheet(page, PollDetailFragment.TAG, "Português")
        page.requireViewById<View>(R.id.tvSaveSave).performClick()
        settle()
        val settings = ada.getAsJsonObject("webSettings")
        assertEquals("Europe/Berlin", settings.get("timezoneName").asString)
        assertEquals(35, settings.get("languageId").asInt)
        assertTrue(page.isFinishing)
    }

    @Test
    fun thePasswordChangesAndDeleteMyDataAsksFirst() {
        openProfile()
        profile.requireViewById<View>(R.id.profileSettings).performClick()
        val settings = profile
        settings.requireViewById<View>(R.id.tvChangePassword).performClick()
        val change = open<ChangePasswordActivity>(nextScreen()!!)
        change.requireViewById<EditText>(R.id.etNewPassword).setText("analytical")
        change.requireViewById<EditText>(R.id.etConfirmPassword).setText("analytic")
        change.requireViewById<View>(R.id.btnChangePassword).performClick()
        settle()
        assertEquals(app.getString(R.string.PASSWORDS_DO_NOT_MATCH), change.requireViewById<EditText>(R.id.etConfirmPassword).error)
        change.requireViewById<EditText>(R.id.etConfirmPassword).setText("analytical")
        change.requireViewById<View>(R.id.btnChangePassword).performClick()
        settle()
        assertTrue(change.isFinishing)
        assertTrue(logsIn("ada@example.com", "analytical"))

        // Delete my data: cancelling keeps it, confirming deletes it on the platform.
        settings.requireViewById<View>(R.id.tvDeleteAccount).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals(null, ada.get("dataDeleted"))
        settings.requireViewById<View>(R.id.tvDeleteAccount).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(true, ada.get("dataDeleted").asBoolean)
        assertEquals(0, ada.getAsJsonArray("lookingfor").size())
    }

    /** Whether the server's login call takes this password. */
    private fun logsIn(email: String, password: String): Boolean {
        val call = URL(server.baseUrl() + "users/login").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.outputStream.use {
            it.write("""{"payload":{"data":{"email":"$email","password":"$password"}}}""".toByteArray())
        }
        return call.inputStream.bufferedReader().readText().contains("\"success\"")
    }
}
