package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.controls.listeners.BaseActivity
import app.databinding.FragmentVirtualBoothTabsBinding
import app.events.BaseFragment
import app.ui.TitledFragmentPagerAdapter
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.models.FragmentWithTitle

/**
 * The VIRTUAL_BOOTH tab: one tab per booth subsection that the user can see (the home gathers
 * them from the state call into BaseActivity.dorteRexEventSubsection), each listing the exhibitors
 * of its categories; without subsections, one tab lists them all. The filter button opens the
 * filter sheet for the tab shown, with its categories and tags; the names picked there filter
 * that tab. The search button opens the search screen on the exhibitors.
 */
class VirtualBoothTabsFragment : BaseFragment() {

    lateinit var binding: FragmentVirtualBoothTabsBinding

    /** The tabs, each a VirtualBoothFragment. */
    val tabs = ArrayList<FragmentWithTitle>()
    /** The position of the tab shown. */
    var currentTab = 0

    /** The filter sheet's names: offered (categoryNames, tagNames) and picked. */
    val categoryNames = ArrayList<String>()
    val tagNames = ArrayList<String>()
    val selectedCategories = ArrayList<String>()
    val selectedTags = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVirtualBoothTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val home = activity as? BaseActivity<*>
        binding.toolbarLayout.titleText.text = home?.getLabelValue("VIRTUAL_BOOTH").orEmpty()
        tabs.clear()
        home?.dorteRexEventSubsection.orEmpty().forEach { tabs.add(FragmentWithTitle(it.label.orEmpty(), VirtualBoothFragment.newInstance(it))) }
        if (tabs.isEmpty()) tabs.add(FragmentWithTitle(getString(R.string.ALL), VirtualBoothFragment.newInstance(null)))
        binding.boothPager.adapter = TitledFragmentPagerAdapter(childFragmentManager, tabs)
        binding.boothTabs.setupWithViewPager(binding.boothPager)
        binding.boothTabs.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        binding.boothPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentTab = position
            }
        })
        binding.toolbarLayout.filterButton.setOnClickListener(ViewClickDispatcher(26, this))
        // The search opens the search screen on the exhibitors (the mode named for ExhibitorListFragment).
        binding.root.requireViewById<View>(R.id.boothSearch).setOnClickListener {
            startActivity(android.content.Intent(requireContext(), com.torritra.ui.activity.search.SearchActivity::class.java)
                .putExtra("camefrom", exhibitorlist.ExhibitorListFragment::class.java.simpleName))
        }
    }

    /** The booth list of the tab shown, if it is there. */
    fun currentBoothFragment(): VirtualBoothFragment? =
        tabs.getOrNull(currentTab)?.fragment as? VirtualBoothFragment
}
