package app.exhibitor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import zi.ProductVideoDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** Job 25: exhibitor central, from an exhibitor's profile. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralTest : JobTest() {

    /** From the home's profile button to exhibitor central. */
    private fun openExhibitorCentral(home: MainActivity): ExhibitorCentralActivity {
        home.requireViewById<View>(R.id.imgUserProfile).performClick()
        val profile = open<ProfileActivity>(nextScreen()!!)
        val row = profile.requireViewById<View>(R.id.profileExhibitorCentral)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        return open(nextScreen()!!)
    }

    private fun pages(central: ExhibitorCentralActivity): ExhibitorCentralFragment2 =
        central.supportFragmentManager.fragments.filterIsInstance<ExhibitorCentralFragment2>().single()

    /** Lets the calls return and the pages' loads, which wait 200 ms, run: the clock moves as time passes. */
    private fun settleDelayed() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    private inline fun <reified T : Fragment> page(central: ExhibitorCentralActivity, title: String): T {
        val pages = pages(central)
        (pages.binding.tabExhibitorCentral as TabLayout).getTabAt(pages.tabTitles.indexOf(title))!!.select()
        settleDelayed()
        return pages.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun infoForm(central: ExhibitorCentralActivity): ExhibitorCentralInfoFragment =
        page<EditProfileFragment>(central, "Edit profile").childFragmentManager.fragments
            .filterIsInstance<ExhibitorCentralInfoFragment>().single()

    @Test
    fun anExhibitorOpensExhibitorCentralSavesItsInfoAddsAProductAndSeesItsAnalyticsAndLeads() {
        val central = openExhibitorCentral(openHome("charles@example.com", "summit-charles"))
        // The navigate call's plan for booth 1 lets its team manage the profile and see analytics.
        assertEquals(listOf("Analytics", "Edit profile", "Team members", "Products and services", "Product videos", "Engagement"),
            pages(central).tabTitles.toList())

        val analytics = page<AnalyticsFragment>(central, "Analytics")
        layOut(analytics.requireView())
        val counts = texts(analytics.requireView())
        assertTrue(counts.toString(), counts.containsAll(listOf("CHATS", "5", "Grace Hopper")))
        analytics.requireBinding().exportLeadsButton.performClick()
        settle()
        val export = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, export.action)
        val csv = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(export.dataString!!)).build(),
            HttpResponse.BodyHandlers.ofString()).body()
        assertTrue(csv, csv.contains("Grace,Hopper,Navy,HOT,3,NO"))

        val info = infoForm(central)
        assertEquals("Difference Engines", info.binding.edtExhibitorName.text.toString())
        info.binding.edtExhibitorName.setText("Difference Engines Ltd")
        info.binding.llSaveChangesBottomView.performClick()
        settleDelayed()
        // Saved, exhibitor central opens again on the edit-profile page, with the server's data.
        assertEquals("Difference Engines Ltd", infoForm(central).binding.edtExhibitorName.text.toString())

        val products = page<ExhibitorProductFragment>(central, "Products and services")
        assertEquals(1, products.binding.prodServiceList.adapter!!.itemCount)
        products.binding.llAddProduct.performClick()
        settle()
        val form = central.supportFragmentManager.fragments.filterIsInstance<ErrorFragmentThree>().single()
        form.binding.edtProductTitle.setText("Engine No. 2")
        form.binding.llUploadProductImage.performClick()
        shadowOf(app).latestPopupWindow!!.contentView.requireViewById<View>(R.id.menuSelectProfilePic).performClick()
        val image = File.createTempFile("engine", ".png")
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image)
        pick(central, image)
        form.binding.btnSaveProduct.performClick()
        settleDelayed()
        val after = pages(central).childFragmentManager.fragments.filterIsInstance<ExhibitorProductFragment>().single()
        assertEquals(2, after.binding.prodServiceList.adapter!!.itemCount)

        // Back from the form, opened again after the save, returns to exhibitor central; Back again leaves it.
        after.binding.llAddProduct.performClick()
        settle()
        central.onBackPressedDispatcher.onBackPressed()
        settleDelayed()
        assertEquals(listOf(ExhibitorCentralFragment2::class.java), central.supportFragmentManager.fragments.map { it.javaClass })
        central.onBackPressedDispatcher.onBackPressed()
        assertTrue(central.isFinishing)
    }

    /** Answers the file picker that [central] opened with [file]. */
    private fun pick(central: ExhibitorCentralActivity, file: File) {
        val picker = shadowOf(central).nextStartedActivityForResult
        shadowOf(central).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    @Test
    fun anExhibitorAddsAProductVideoAndABrochure() {
        val central = openExhibitorCentral(openHome("charles@example.com", "summit-charles"))
        val videos = page<ContestEmptyStateFragment>(central, "Product videos")
        assertEquals(1, videos.binding.recyclerView.adapter!!.itemCount)
        videos.binding.btnAddVideo.performClick()
        settle()
        val form = central.supportFragmentManager.fragments.filterIsInstance<ErrorFragmentFour>().single()
        form.binding.edtDropdown.setText("https://vimeo.com/engine02")
        // The platform list opens from the link field's prefix, and Vimeo is picked.
        val field = form.binding.edtDropdown
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, field.paddingStart + 2f, field.height / 2f, 0))
        }
        val platforms = shadowOf(app).latestPopupWindow!!.contentView.requireViewById<RecyclerView>(R.id.recyclerView)
        layOut(platforms)
        rows(platforms).first { "VIMEO" in texts(it) }.performClick()
        form.binding.btnSaveVideo.performClick()
        settleDelayed()
        assertEquals(2, pages(central).childFragmentManager.fragments.filterIsInstance<ContestEmptyStateFragment>().single()
            .binding.recyclerView.adapter!!.itemCount)
        assertTrue(server.exhibitorField(1, "productVideos")!!.contains("\"type\":\"VIMEO\""))

        val edit = page<EditProfileFragment>(central, "Edit profile")
        edit.requireView().requireViewById<TabLayout>(R.id.editProfileTabs).getTabAt(2)!!.select()
        settle()
        val files = edit.childFragmentManager.fragments.filterIsInstance<ProductFilesFragment>().single()
        assertEquals(listOf("Engines catalogue", "Price list"), files.productFiles.map { it.real_filename })
        files.binding.btnAddFile.performClick()
        pick(central, File.createTempFile("spec-sheet", ".pdf").apply { writeText("%PDF-1.4") })
        assertTrue("Save is on once the file is uploaded", (1..50).any { settle(1); files.binding.btnSave.isEnabled })
        files.binding.btnSave.performClick()
        settleDelayed()
        assertTrue(server.exhibitorField(1, "brochures")!!.contains("spec-sheet"))
    }

    @Test
    fun anEmptyNameIsRefusedAndNothingIsSaved() {
        val central = openExhibitorCentral(openHome("charles@example.com", "summit-charles"))
        val info = infoForm(central)
        info.binding.edtExhibitorName.setText("  ")
        info.binding.llSaveChangesBottomView.performClick()
        settleDelayed()
        assertTrue(texts(central.window.decorView).contains("Exhibitor name is required."))
        assertEquals("Difference Engines", server.exhibitorField(1, "name"))
    }

    @Test
    fun theVideoDialogClosesWhenExhibitorCentralIsRestored() {
        val central = openExhibitorCentral(openHome("charles@example.com", "summit-charles"))
        infoForm(central).binding.tvVideo.performClick()
        settle()
        assertTrue(central.supportFragmentManager.findFragmentByTag(ProductVideoDialog.TAG) is ProductVideoDialog)
        // The system ends the app in the background with the dialog open, and brings exhibitor central back.
        val back = restore(central)
        assertEquals(null, back.supportFragmentManager.findFragmentByTag(ProductVideoDialog.TAG))
    }
}
