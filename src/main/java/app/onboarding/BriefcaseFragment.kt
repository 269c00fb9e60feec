package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.events.BaseFragment
import app.ui.TitledFragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.torritra.cxfssummit.R
import com.torritra.models.FragmentWithTitle

/**
 * The user's briefcase (MY_BRIEFCASE): the notes they keep, their files, their certificates, and
 * their ticket with its invoice, one tab each.
 */
class BriefcaseFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_briefcase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = arrayListOf(
            FragmentWithTitle(getString(R.string.BRIEFCASE_NOTES), NotesFragment()),
            FragmentWithTitle(getString(R.string.BRIEFCASE_FILES), BriefcaseFilesFragment()),
            FragmentWithTitle(getString(R.string.BRIEFCASE_CERTIFICATES), BriefcaseCertificatesFragment()),
            FragmentWithTitle(getString(R.string.PROFILE_SECTION_TICKETS_INVOICES), TicketAndInvoicesFragment())
        )
        val pager = view.requireViewById<ViewPager>(R.id.briefcasePager)
        pager.adapter = TitledFragmentPagerAdapter(childFragmentManager, pages)
        // Every tab stays loaded, so moving between them shows what was fetched.
        pager.offscreenPageLimit = pages.size - 1
        view.requireViewById<TabLayout>(R.id.briefcaseTabs).setupWithViewPager(pager)
    }
}
