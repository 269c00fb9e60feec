package com.torritra.hdscomponents.chip.default_chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.dpToPx
import com.torritra.hdscomponents.util.hdsColor

/**
 * A tag or filter chip in theme colours: by default accent text and outline on the accent at 10%,
 * and the accent fill with light text while selected.
 */
open class HDSDefaultChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr) {

    init {
        chipStrokeWidth = resources.dpToPx(1).toFloat()
        setUp("ACCENT_COLOR", "ACCENT_COLOR", "ACCENT_COLOR_PRESSED_10", "ACCENT_COLOR_PRESSED_60")
    }

    /**
     * [fontColor], [strokeColor], [backgroundColor] and [pressedColor] (the ripple) are theme keys,
     * or "#RRGGBB" with [isHex]; the text is always fully opaque, whatever [textColor] (0 or 1)
     * the callers pass. Unless [filled], the chip is only outlined.
     */
    fun setUp(
        fontColor: String,
        strokeColor: String,
        backgroundColor: String,
        pressedColor: String,
        textColor: Int = 0,
        filled: Boolean = true,
        isHex: Boolean = false
    ) {
        val selectedFill = HDSThemeColorHelper.getAccentColor(context)
        val selectedText = HDSThemeColorHelper.getColor(context, "TERTIARY_FONT_COLOR")
        val fill = if (filled) context.hdsColor(backgroundColor, isHex) else Color.TRANSPARENT
        chipBackgroundColor = selectable(selectedFill, fill)
        setTextColor(selectable(selectedText, context.hdsColor(fontColor, isHex)))
        chipStrokeColor = selectable(selectedFill, context.hdsColor(strokeColor, isHex))
        rippleColor = ColorStateList.valueOf(context.hdsColor(pressedColor, isHex))
        closeIconTint = selectable(selectedText, context.hdsColor(fontColor, isHex))
    }

    private fun selectable(selected: Int, normal: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(selected, selected, normal)
    )
}
