package com.torritra.hdscomponents.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.torritra.hdscomponents.util.hdsColor

/**
 * Tabs in theme colours: the selected tab's text, icon and indicator in the accent, the others in
 * the body text colour. Colours are theme keys, or "#RRGGBB" with isHex.
 */
class HDSCustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        setTabIndicatorColor("ACCENT_COLOR")
        setTextColors("ACCENT_COLOR", "SECONDARY_FONT_COLOR_BODY_20")
        setIconColors("ACCENT_COLOR", "SECONDARY_FONT_COLOR_BODY_20")
    }

    /** Indicator height in px. */
    @Suppress("DEPRECATION")
    fun setTabIndicatorHeight(height: Float) {
        setSelectedTabIndicatorHeight(height.toInt())
    }

    fun setTabIndicatorColor(color: String, isHex: Boolean = false) {
        setSelectedTabIndicatorColor(context.hdsColor(color, isHex))
    }

    fun setTextColors(selected: String, normal: String, isHex: Boolean = false) {
        setTabTextColors(context.hdsColor(normal, isHex), context.hdsColor(selected, isHex))
    }

    fun setIconColors(selected: String, normal: String, isHex: Boolean = false) {
        tabIconTint = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(context.hdsColor(selected, isHex), context.hdsColor(normal, isHex))
        )
    }

    fun setBackGroundColor(color: String, isHex: Boolean = false) {
        setBackgroundColor(context.hdsColor(color, isHex))
    }
}
