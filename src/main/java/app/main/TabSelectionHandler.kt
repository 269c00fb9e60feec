/*
 * When a tab is selected, removes the TAG_ENTITY_RESPONSE_DATA extra from the activity's intent,
 * if there is one, before opening the tab through activity.openTab.
 */
package app.main

import com.torritra.models.TabsModel
import com.torritra.ui.activity.main.MainActivity
import app.tabs.OnTabSelectedListener

internal class TabSelectionHandler(private val activity: MainActivity) : OnTabSelectedListener {
    override fun onTabSelected(p: TabsModel) {
        if (activity.intent != null) {
            activity.intent?.removeExtra("TAG_ENTITY_RESPONSE_DATA")
        }
        activity.openTab(p)
    }
}
