package app.tabs

import com.torritra.models.TabsModel

/** Hears a tap on one of the bottom navigation's tabs. */
interface OnTabSelectedListener {
    fun onTabSelected(p: TabsModel)
}
