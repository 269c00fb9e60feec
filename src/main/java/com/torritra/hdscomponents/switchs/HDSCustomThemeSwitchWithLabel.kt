package com.torritra.hdscomponents.switchs

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.util.hdsColor

/** A themed switch with its label beside it, the label in the primary text colour. */
class HDSCustomThemeSwitchWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : HDSCustomThemeSwitch(context, attrs, defStyleAttr) {

    init {
        setTextColor("PRIMARY_FONT_COLOR", 0)
    }

    /** Label colour at [opacity] percent, 0 for full. */
    fun setTextColor(color: String, opacity: Int, isHex: Boolean = false) {
        setTextColor(context.hdsColor(color, isHex, opacity))
    }
}
