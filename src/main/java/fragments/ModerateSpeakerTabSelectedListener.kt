package fragments

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Highlights the selected status tab of [fragment] with the accent colour and clears the one left,
 * and reloads the selected page's questions.
 */
class ModerateSpeakerTabSelectedListener(private val fragment: ModerateSpeakerFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val title = tab.customView?.findViewById<TextView>(R.id.tvTabTitle) ?: return
        val context = fragment.requireContext()
        val accent = HDSThemeColorHelper.getColor(context, fragment.getString(R.string.ACCENT_COLOR))
        title.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
            accent, context.resources.getDimension(R.dimen._200sdp), 0, accent, 0
        )
        val page = fragment.pagerAdapter?.fragmentList?.getOrNull(tab.position)
        if (page is SessionAskQuestionStatusFragment && page.isAdded) {
            page.currentPage = 0
            page.hasMore = true
            page.loadedCount = 0
            page.isLoading = false
            page.questionList.clear()
            page.paginationCursor = null
            page.reload()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.tvTabTitle)?.background = null
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
