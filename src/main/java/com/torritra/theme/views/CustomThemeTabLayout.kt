package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Tabs in the theme colours: the selected tab's text and indicator in the accent, the others in
 * the body text colour.
 */
class CustomThemeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        val style = ThemeStyle(context, attrs)
        val accent = HDSThemeColorHelper.getColor(context, style.tintColor ?: "ACCENT_COLOR")
        setSelectedTabIndicatorColor(accent)
        setTabTextColors(HDSThemeColorHelper.getColor(context, style.textColor ?: "SECONDARY_FONT_COLOR_BODY_20"), accent)
        style.backgroundColor?.let { setBackgroundColor(HDSThemeColorHelper.getColor(context, it)) }
    }
}
