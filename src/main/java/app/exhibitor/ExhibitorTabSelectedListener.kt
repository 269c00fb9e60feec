/*
 * Keeps each tab's custom title view in ExhibitorCentralFragment2 in step with selection, writing
 * the fragment's tabTitles entry on selection and the tab's own text on unselection.
 */
package app.exhibitor

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.cxfssummit.R
import com.torritra.theme.views.CustomThemeTabLayout

class ExhibitorTabSelectedListener(
    val tabLayout: CustomThemeTabLayout,
    val fragment: ExhibitorCentralFragment2
) : TabLayout.OnTabSelectedListener {

    /**
     * Needs the tab's customView set beforehand; the title is looked up by the layout's selected
     * position.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabViews = tab.customView!!
        val textView: TextView =
            tabViews.requireViewById(R.id.tab_tittle)
        // The selected tab shows the title of the page at the selected position
        val tabTitleText: String = fragment.tabTitles[tabLayout.selectedTabPosition]
        textView.text = tabTitleText
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabViews = tab.customView!!
        val textView: TextView =
            tabViews.requireViewById(R.id.tab_tittle)
        // tab.text is the title TabLayout took from the adapter's getPageTitle.
        textView.text = tab.text
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
