package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** A divider in the theme's stroke colour, or in the colour its layout names. */
class CustomThemeDividerLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        val style = ThemeStyle(context, attrs)
        setBackgroundColor(HDSThemeColorHelper.getColor(context, style.backgroundColor ?: "STATE_STROKE_80"))
    }
}
