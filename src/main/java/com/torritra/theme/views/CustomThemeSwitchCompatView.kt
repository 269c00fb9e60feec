package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** A switch whose thumb and track take the accent when on and the disabled grey when off. */
class CustomThemeSwitchCompatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        val style = ThemeStyle(context, attrs)
        val on = HDSThemeColorHelper.getColor(context, style.tintColor ?: "ACCENT_COLOR")
        val off = HDSThemeColorHelper.getColor(context, "STATE_DISABLE_50")
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        thumbTintList = ColorStateList(states, intArrayOf(on, off))
        trackTintList = ColorStateList(states, intArrayOf(on, off))
        style.applyText(this)
    }
}
