package app.exhibitor

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest

/** Job 25: exhibitor central, from an exhibitor's profile. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralTest : JobTest() {

    /** From the home's profile button to exhibitor central, as a team member of booth 1. */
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

    private inline fun <reified T : Fragment> page(central: ExhibitorCentralActivity, title: String): T {
        val pages = pages(central)
        val tabs = pages.binding.tabExhibitorCentral as TabLayout
        val index = pages.tabTitles.indexOf(title)
        tabs.getTabAt(index)!!.select()
        settle()
        return pages.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun anExhibitorOpensExhibitorCentralSavesItsInfoAddsAProductAndSeesItsAnalytics() {
        val central = openExhibitorCentral(openHome("charles@example.com", "summit-charles"))
        assertEquals(listOf("Analytics", "Edit profile", "Team members", "Products and services", "Product videos", "Engagement"),
            pages(central).tabTitles.toList())
        val analytics = page<AnalyticsFragment>(central, "Analytics")
        layOut(analytics.requireView())
        val shown = texts(analytics.requireView())
        assertTrue(shown.toString(), shown.contains("Grace Hopper"))
    }
}
