package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** An app bar in the theme's primary colour, or in the colour its layout names. */
class CustomThemeAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    init {
        val style = ThemeStyle(context, attrs)
        setBackgroundColor(HDSThemeColorHelper.getColor(context, style.backgroundColor ?: "PRIMARY_COLOR"))
    }
}
