package com.torritra.hdscomponents.edittext.base

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.textfield.TextInputEditText
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.dpToPx

/**
 * The design-system text field: theme text and hint colours, a regular or small height, and an
 * optional suffix (a unit, or a character count) at its end.
 */
open class HDSBaseTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /** The text shown at the end of the field, "" for none. */
    var suffix: String = ""
        private set

    init {
        setFontColor("PRIMARY_FONT_COLOR", "SECONDARY_FONT_COLOR_GHOST_45")
    }

    /** Text and hint colours, as theme keys. */
    fun setFontColor(textColor: String, hintColor: String) {
        setTextColor(HDSThemeColorHelper.getColor(context, textColor))
        setHintTextColor(HDSThemeColorHelper.getColor(context, hintColor))
    }

    /** 0: regular, 48dp high, 16sp; 1: small, 40dp high, 14sp. */
    fun setTextFieldType(type: Int) {
        val small = type == 1
        minHeight = resources.dpToPx(if (small) 40 else 48)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (small) 14f else 16f)
    }

    /** Shows [text] at the end of the field in the caption colour, [textSize] sp high. */
    fun setSuffix(text: String, textSize: Float = 12f) {
        suffix = text
        val sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
        val label = if (text.isEmpty()) null
        else TextLabelDrawable(text, sizePx, HDSThemeColorHelper.getColor(context, "SECONDARY_FONT_COLOR_CAPTION_25"))
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], label, drawables[3])
        compoundDrawablePadding = resources.dpToPx(8)
    }
}
