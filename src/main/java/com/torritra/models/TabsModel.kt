package com.torritra.models

import androidx.fragment.app.Fragment

// Plain class: tabs are told apart by identity (indexOf/remove on tab lists).
class TabsModel(
    var tabName: String = "",
    var tabFragment: Fragment? = null
) {
    var tabId: Int = 0
    var tabOrignalName: String = ""
    var iconSvg: String = ""
    var embedCode: String = ""
    var fileName: String = ""
    var id: String = ""
    var isSelected: Boolean = false
    /** The same flag, under the name the tab lists use. */
    @get:JvmName("selectedFlag") @set:JvmName("assignSelectedFlag")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
    var isLive: Boolean = false
}
