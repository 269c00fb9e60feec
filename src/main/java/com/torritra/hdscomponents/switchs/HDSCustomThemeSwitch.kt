package com.torritra.hdscomponents.switchs

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.hdsColor

/**
 * A switch in theme colours: an accent track when on, the disabled grey when off, and a light
 * thumb; greyed out while disabled. Colours are theme keys, or "#RRGGBB" with isHex.
 */
open class HDSCustomThemeSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        setTrackColor("ACCENT_COLOR", "STATE_DISABLE_50")
        setThumbColor("PRIMARY_COLOR", "PRIMARY_COLOR")
    }

    fun setTrackColor(checked: String, unchecked: String, isHex: Boolean = false) {
        trackTintList = states(context.hdsColor(checked, isHex), context.hdsColor(unchecked, isHex))
    }

    fun setThumbColor(checked: String, unchecked: String, isHex: Boolean = false) {
        thumbTintList = states(context.hdsColor(checked, isHex), context.hdsColor(unchecked, isHex))
    }

    private fun states(checked: Int, unchecked: Int) = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(unchecked, checked, unchecked)
    )
}
