package com.torritra.hdscomponents.util

import android.content.res.ColorStateList
import android.util.TypedValue
import android.widget.CompoundButton
import androidx.core.widget.CompoundButtonCompat

/**
 * Checked, unchecked and disabled colours of a checkbox or radio button and its label, shared by
 * the two; by default the accent when checked and the ghost grey when not.
 */
internal class CompoundButtonColors(private val button: CompoundButton) {

    private val context = button.context
    private var buttonColors = states(
        HDSThemeColorHelper.getAccentColor(context),
        HDSThemeColorHelper.getColor(context, "SECONDARY_FONT_COLOR_GHOST_45")
    )

    init {
        applyButtonTint()
        button.setTextColor(
            states(
                HDSThemeColorHelper.getColor(context, "PRIMARY_FONT_COLOR"),
                HDSThemeColorHelper.getColor(context, "PRIMARY_FONT_COLOR")
            )
        )
    }

    fun applyButtonTint() {
        CompoundButtonCompat.setButtonTintList(button, buttonColors)
    }

    fun setButtonColors(checked: String, unchecked: String, isHex: Boolean) {
        buttonColors = states(context.hdsColor(checked, isHex), context.hdsColor(unchecked, isHex))
        applyButtonTint()
    }

    fun setTextColors(checked: String, unchecked: String, isHex: Boolean) {
        button.setTextColor(states(context.hdsColor(checked, isHex), context.hdsColor(unchecked, isHex)))
    }

    fun setLinkColor(color: String, isHex: Boolean) {
        button.setLinkTextColor(context.hdsColor(color, isHex))
    }

    fun setType(type: Int) {
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (type == 1) 14f else 16f)
    }

    private fun states(checked: Int, unchecked: Int) = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(HDSThemeColorHelper.getColor(context, "STATE_DISABLE_50"), checked, unchecked)
    )
}
