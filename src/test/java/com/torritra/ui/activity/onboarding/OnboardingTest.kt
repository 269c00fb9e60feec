package com.torritra.ui.activity.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.meeting.scheduling.OptionPickerDialog
import app.meeting.scheduling.PopupSheetFragment
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout
import com.torritra.reception.WelcomeScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest
import java.io.File

/** Job 5: a new user is onboarded through every step and reaches the home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : JobTest() {

    @Test
    fun aNewUserIsOnboardedThroughEveryStepAndReachesTheHome() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = openHome("grace@example.com", "summit-grace")
        // The reception's welcome card may open first; onboarding opens over it.
        val toOnboarding = generateSequence { nextScreen() }.first { it.component?.className != WelcomeScreenActivity::class.java.name }
        assertEquals(OnBoardingActivity::class.java.name, toOnboarding.component?.className)
        val onboarding = open<OnBoardingActivity>(toOnboarding)
        val b = onboarding.binding

        // Photo and cover: a new photo is uploaded and saved, a cover uploaded, then a template cover picked.
        b.imgProfile.performClick()
        val pick = shadowOf(onboarding).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File.createTempFile("grace", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(onboarding).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle(40)
        val grace = { server.user("grace@example.com")!! }
        assertTrue(grace().getAsJsonObject("profilePictures").get("thumb").asString.endsWith(".png"))
        // The covers: the add tile, then each listed cover's picture from the server, told apart by colour.
        val covers = rows(b.rvCovers)
        assertEquals(listOf(app.getString(R.string.ADD)), texts(covers[0]))
        assertApart(b.ivCover, *covers.toTypedArray())
        val (harbour, hills) = covers.drop(1).map { centre(it.requireViewById(R.id.ivCoverImage)) }
        assertNotEquals(harbour, hills)
        // A cover of one's own is uploaded and shows in the preview.
        covers[0].requireViewById<View>(R.id.clickableArea).performClick()
        val coverPick = shadowOf(onboarding).nextStartedActivityForResult
        val cover = File.createTempFile("cover", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(onboarding).receiveResult(coverPick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        settle(40)
        assertEquals(Color.RED, centre(b.ivCover))
        // A template cover is picked: it is marked, and shows in the preview.
        rows(b.rvCovers)[1].requireViewById<View>(R.id.clickableArea).performClick()
        settle()
        assertTrue(rows(b.rvCovers)[1].requireViewById<View>(R.id.selectedOverlay).isShown)
        assertEquals(harbour, centre(b.ivCover))
        b.btnNext.performClick()
        settle()
        assertEquals("cover-harbour.png", grace().get("coverImage").asString)

        // The choice fields: gender from its list.
        assertEquals(View.VISIBLE, b.stepFields.visibility)
        val genders = views<RecyclerView>(b.fieldsContainer).first()
        rows(genders).first { "Female" in texts(it) }.performClick()
        b.btnNext.performClick()
        settle()
        assertEquals("Female", grace().getAsJsonObject("fieldValues").get("gender").asString)

        // Industry: Next needs one.
        assertEquals(View.VISIBLE, b.stepIndustry.visibility)
        b.btnNext.performClick()
        settle()
        assertEquals(app.getString(R.string.PLEASE_SELECT_AN_OPTION), b.leftIconInputLayout.error.toString())
        b.tvIndustry.performClick()
        pickInSheet(onboarding, OptionPickerDialog.TAG, "Finance")
        assertEquals("1 ${app.getString(R.string.SELECTED)}", b.tvIndustry.text.toString())
        b.btnNext.performClick()
        settle()
        assertEquals("Finance", grace().getAsJsonArray("industry").single().asString)

        // Interests: the search narrows the list, a tap picks one.
        b.etInterestSearch.setText("secu")
        settle(2)
        rows(b.rvInterests).single { "Security" in texts(it) }.performClick()
        b.btnNext.performClick()
        settle()
        assertEquals(listOf("Compilers", "Security"), grace().getAsJsonArray("interests").map { it.asString })

        // Time zone.
        b.tvTimezone.performClick()
        pickInSheet(onboarding, PopupSheetFragment.TAG, "(GMT+01:00) Berlin")
        assertEquals("(GMT+01:00) Berlin", b.tvTimezone.text.toString())
        b.btnNext.performClick()
        settle()
        assertEquals("Europe/Berlin", grace().getAsJsonObject("webSettings").get("timezoneName").asString)

        // Looking for: Next refuses while nothing is picked, then onboarding is done.
        assertEquals(View.VISIBLE, b.stepLookingFor.visibility)
        val lookingNext = b.stepLookingFor.requireViewById<View>(R.id.btnNext)
        lookingNext.performClick()
        settle()
        val lookingError = b.stepLookingFor.requireViewById<HDSStandardTextInputLayout>(R.id.tvLookingForError)
        assertEquals(app.getString(R.string.PLEASE_SELECT_AN_OPTION), lookingError.error.toString())
        assertEquals("NO", grace().get("onboardingDone").asString)
        b.stepLookingFor.requireViewById<TextView>(R.id.tvLookingFor).performClick()
        pickInSheet(onboarding, OptionPickerDialog.TAG, "Mentors")
        // The offering picker lists the server's second category.
        b.stepLookingFor.requireViewById<TextView>(R.id.tvOffering).performClick()
        pickInSheet(onboarding, OptionPickerDialog.TAG, "Mentoring")
        lookingNext.performClick()
        settle()
        assertEquals("YES", grace().get("onboardingDone").asString)
        assertEquals("Mentors", grace().getAsJsonArray("lookingfor").single().asString)
        assertTrue("Mentoring" in grace().getAsJsonArray("offering").map { it.asString })
        onboarding.requireViewById<View>(R.id.profileStepDone).performClick()
        assertTrue(onboarding.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)

        // Back home, the navigate call now says onboarding is done: it does not start again.
        shadowOf(home).receiveResult(toOnboarding, Activity.RESULT_OK, null)
        settle()
        assertNotEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** The colour at the middle of the picture that an image view shows. */
    private fun centre(view: ImageView): Int {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }
}
