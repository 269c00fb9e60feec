package com.torritra.hdscomponents.edittext.base

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * The design-system input box: outlined in the stroke grey, in the accent while focused, in the
 * error red with an error, and greyed out while disabled; its icons follow the same colours.
 */
open class HDSBaseTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        refreshState()
    }

    /** Applies the theme colours for the current enabled and error state, and passes the enabled state to the field. */
    fun refreshState() {
        val accent = color("ACCENT_COLOR")
        val disabled = color("STATE_DISABLE_50")
        val normal = color("STATE_STROKE_80")
        val error = color("SEMANTIC_ERROR_RED")
        setBoxStrokeColorStateList(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_hovered),
                    intArrayOf()
                ),
                intArrayOf(disabled, accent, accent, normal)
            )
        )
        setBoxStrokeErrorColor(ColorStateList.valueOf(error))
        setErrorTextColor(ColorStateList.valueOf(error))
        hintTextColor = ColorStateList.valueOf(accent)
        val iconTint = ColorStateList.valueOf(if (isEnabled) color("SECONDARY_FONT_COLOR_BODY_20") else disabled)
        setStartIconTintList(iconTint)
        setEndIconTintList(iconTint)
        editText?.isEnabled = isEnabled
    }

    /** Helper text colour, as a theme key. */
    fun setHelperTextColor(colorKey: String) {
        setHelperTextColor(ColorStateList.valueOf(color(colorKey)))
    }

    private fun color(key: String) = HDSThemeColorHelper.getColor(context, key)
}
