package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.databinding.FragmentVirtualBoothTabsBinding
import app.events.BaseFragment
import app.ui.TitledFragmentPagerAdapter
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.models.FragmentWithTitle

/**
 * The virtual booths, one tab per group of exhibitors (the arguments' "TAB_NAMES", or one tab
 * with them all). The filter button opens the filter sheet for the tab shown, with its categories
 * and tags; the names picked there filter that tab.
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
        binding.toolbarLayout.titleText.text = arguments?.getString("TITLE").orEmpty()
        tabs.clear()
        val names = arguments?.getStringArrayList("TAB_NAMES").orEmpty().ifEmpty { listOf(getString(R.string.ALL)) }
        names.forEach { tabs.add(FragmentWithTitle(it, VirtualBoothFragment())) }
        binding.boothPager.adapter = TitledFragmentPagerAdapter(childFragmentManager, tabs)
        binding.boothTabs.setupWithViewPager(binding.boothPager)
        binding.boothTabs.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        binding.boothPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentTab = position
            }
        })
        binding.toolbarLayout.filterButton.setOnClickListener(ViewClickDispatcher(26, this))
    }

    /** The booth list of the tab shown, if it is there. */
    fun currentBoothFragment(): VirtualBoothFragment? =
        tabs.getOrNull(currentTab)?.fragment as? VirtualBoothFragment
}
