/*
 * Builds the exhibitor hub screen: a ViewPager of child fragments with a matching tab strip, whose
 * pages depend on two flags read from AppPreferences. onCreateView inflates the binding, chooses
 * the tab titles, fills an ExhibitorPagerAdapter with fragments in the same order, gives each tab
 * a custom title view and attaches ExhibitorTabSelectedListener, which reads tabTitles back from
 * this fragment. selectNavigationPage then moves to a page named in the arguments. tabTitles, the
 * adapter's pageCount and its fragments list must all have the same length and order.
 */
package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.click.ViewHelpers
import app.databinding.FragmentExhibitorCentralBinding
import app.datetime.AppPreferences
import com.torritra.cxfssummit.R

class ExhibitorCentralFragment2 : InjectedExhibitorCentralFragment2() {

    /**
     * Page index last read from the arguments; it stays 0 when none was given.
     */
    var selectedPage = 0
    lateinit var binding: FragmentExhibitorCentralBinding
    var showAnalytics = 0
    var manageProfile = 0

    /**
     * Titles in tab order, filled in onCreateView and read by the adapter, the tab loop and
     * ExhibitorTabSelectedListener, so each index must match the page at that index.
     */
    var tabTitles = arrayOf<String>()

    /**
     * Moves the pager to the page stored under EC_NAVIGATION_PAGE, if present; it reads binding,
     * so it can run only after onCreateView has inflated it, and ViewPager clamps an out-of-range
     * index into the adapter's range.
     */
    fun selectNavigationPage() {
        if (arguments != null) {
            if (requireArguments().containsKey("EC_NAVIGATION_PAGE")) {
                this.selectedPage = arguments?.getInt("EC_NAVIGATION_PAGE")!!
                binding.viewPagerExhibitorCentral.currentItem = selectedPage
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewHelpers.inflateBinding(
            componentContext, R.layout.fragment_exhibitor_central, null, false, null,
            "inflate(\n               \u2026      false\n            )"
        ) as FragmentExhibitorCentralBinding
        // Both flags are compared against 0 and 1 below; each combination picks one tab set, e.g.
        // manageProfile 1 with showAnalytics 0 gives five tabs starting at EDIT_PROFILE.
        manageProfile = AppPreferences.getInstance(requireContext())!!.getInt(0, "isManageProfile")
        showAnalytics = AppPreferences.getInstance(requireContext())!!.getInt(0, "isShowAnalytics")
        // The visible tabs depend on whether the exhibitor may manage the profile and see analytics
        if (manageProfile == 0 && showAnalytics == 1 ) {
            tabTitles = arrayOf(
                resources.getString(R.string.ANALYTICS),
                resources.getString(R.string.TEAM_MEMBERS)
            )
        } else if (manageProfile == 0 && showAnalytics == 0 ) {
            tabTitles = arrayOf(
                resources.getString(R.string.TEAM_MEMBERS)
            )
        } else if (manageProfile == 1 && showAnalytics == 0) {
            tabTitles = arrayOf(
                resources.getString(R.string.EDIT_PROFILE),
                resources.getString(R.string.TEAM_MEMBERS),
                resources.getString(R.string.PRODUCT_AND_SERVICES),
                resources.getString(R.string.PRODUCT_VIDEOS),
                resources.getString(R.string.ENGAGEMENT)
            )
        } else {
            // Reached for manageProfile 1 with showAnalytics 1 and for any other flag values,
            // giving all six tabs.
            tabTitles = arrayOf(
                resources.getString(R.string.ANALYTICS),
                resources.getString(R.string.EDIT_PROFILE),
                resources.getString(R.string.TEAM_MEMBERS),
                resources.getString(R.string.PRODUCT_AND_SERVICES),
                resources.getString(R.string.PRODUCT_VIDEOS),
                resources.getString(R.string.ENGAGEMENT),
            )
        }

        val viewPager = binding.viewPagerExhibitorCentral
        val tabLayout = binding.tabExhibitorCentral

        // Same four flag cases as above; each branch's page count and fragment order must equal
        // the titles chosen there, or tabs would be mislabeled or tabTitles indexed past its end.
        if (manageProfile == 0 && showAnalytics == 1) {

            // Page count 2 matches the loop range 0..1: index 0 is analytics, index 1 team
            // members, as in the titles.
            val viewPagerAdapter = ExhibitorPagerAdapter(childFragmentManager, 2)
            for (i in 0..1) {
                when (i) {
                    0 -> viewPagerAdapter.fragments.add(AnalyticsFragment())
                    else -> viewPagerAdapter.fragments.add(ExhibitorCentralTeamMemberFragment())
                }
            }
            viewPager.adapter = viewPagerAdapter

        } else if (manageProfile == 0 && showAnalytics == 0){
            val viewPagerAdapter = ExhibitorPagerAdapter(childFragmentManager, 1)
            for (i in 0..0) {
                when (i) {
                    else -> viewPagerAdapter.fragments.add(ExhibitorCentralTeamMemberFragment())
                }
            }
            viewPager.adapter = viewPagerAdapter
        } else if (manageProfile == 1 && showAnalytics == 0) {
            val viewPagerAdapter = ExhibitorPagerAdapter(childFragmentManager, 5)
            for (i in 0..4) {
                when (i) {
                    0 -> viewPagerAdapter.fragments.add(EditProfileFragment())
                    1 -> viewPagerAdapter.fragments.add(ExhibitorCentralTeamMemberFragment())
                    2 -> viewPagerAdapter.fragments.add(ExhibitorProductFragment())
                    // Index 3 sits under the PRODUCT_VIDEOS title.
                    3 -> viewPagerAdapter.fragments.add(ContestEmptyStateFragment())
                    else -> viewPagerAdapter.fragments.add(ExhibitorCentralEngagementFragment())
                }
            }
            viewPager.adapter = viewPagerAdapter
        } else {
                val viewPagerAdapter = ExhibitorPagerAdapter(childFragmentManager, 6)
                for (i in 0..5) {
                    when (i) {
                        0 -> viewPagerAdapter.fragments.add(AnalyticsFragment())
                        1 -> viewPagerAdapter.fragments.add(EditProfileFragment())
                        2 -> viewPagerAdapter.fragments.add(ExhibitorCentralTeamMemberFragment())
                        3 -> viewPagerAdapter.fragments.add(ExhibitorProductFragment())
                        4 -> viewPagerAdapter.fragments.add(ContestEmptyStateFragment())
                        else -> viewPagerAdapter.fragments.add(ExhibitorCentralEngagementFragment())
                    }
                }
                viewPager.adapter = viewPagerAdapter
            }
        tabLayout.setupWithViewPager(binding.viewPagerExhibitorCentral)
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the custom
        // title views must be attached after it.
        tabLayout.setupWithViewPager(viewPager)
        // The loop bound comes from the adapter, so with six pages tabTitles must hold at least
        // six entries.
        for (i in 0 until viewPager.adapter!!.count) {
            val tabTitleText: String = tabTitles[i]
            val tabViews = layoutInflater.inflate(R.layout.tab_custom_textview, null)
            val textView: TextView = tabViews.requireViewById(R.id.tab_tittle)
            textView.text = tabTitleText
            // ExhibitorTabSelectedListener later assumes every tab has this custom view and throws
            // on a tab without one.
            tabLayout.getTabAt(i)?.customView = tabViews
        }

        // Starts on the first page; selectNavigationPage just below replaces this when the
        // arguments name another page.
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(EmptyPageChangeListener())
        // The listener keeps this fragment to read tabTitles on each selection.
        tabLayout.addOnTabSelectedListener(ExhibitorTabSelectedListener(tabLayout, this))

        selectNavigationPage();
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectNavigationPage();
    }

    /**
     * Serves prebuilt fragments by position; pageCount is given separately from the fragments
     * list, so the two must agree or getItem throws for an index the list lacks.
     */
    inner class ExhibitorPagerAdapter(
        fm: FragmentManager,
        var pageCount: Int
    ) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return pageCount
        }

        val fragments = ArrayList<Fragment>()

        /**
         * Titles come from the outer fragment's tabTitles, which the adapter can reach because it
         * is an inner class.
         */
        override fun getPageTitle(loc: Int): CharSequence? {
            return tabTitles[loc]
        }

        override fun getItem(loc: Int): Fragment {
            return fragments[loc]
        }
    }
}
