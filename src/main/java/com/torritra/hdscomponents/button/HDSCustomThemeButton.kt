package com.torritra.hdscomponents.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.dpToPx
import com.torritra.hdscomponents.util.hdsColor

/**
 * The design-system button. Filled (fill type 0) or outlined (1), in theme colours; while
 * disabled it greys out (STATE_HOVER_90 fill, STATE_DISABLE_50 text, icon and outline) and takes
 * no taps. Colours are theme keys, or "#RRGGBB" where isHex is true.
 */
open class HDSCustomThemeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private val defaultRipple: ColorStateList? = rippleColor
    private var loadingText: CharSequence? = null
    private var iconBeforeLoading: Drawable? = null
    private var iconGravityBeforeLoading: Int = ICON_GRAVITY_TEXT_START

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomThemeButton)
        val fillType = a.getInt(R.styleable.HDSCustomThemeButton_hdsButtonFillType, FILLED)
        val background = a.getString(R.styleable.HDSCustomThemeButton_hdsButtonBackgroundColor)
        val border = a.getString(R.styleable.HDSCustomThemeButton_hdsButtonBorderColor)
        val font = a.getString(R.styleable.HDSCustomThemeButton_hdsFontColor)
        val type = a.getInt(R.styleable.HDSCustomThemeButton_hdsButtonType, -1)
        a.recycle()
        cornerRadius = resources.dpToPx(8)
        isAllCaps = false
        if (type >= 0) setButtonType(type)
        setButtonBgAndBorder(fillType, background, border)
        setFontAndTextOpacityColor(font ?: if (fillType == FILLED) "TERTIARY_FONT_COLOR" else "ACCENT_COLOR")
    }

    /** 0: regular, 48dp high; 1: compact, 36dp high with smaller text. */
    fun setButtonType(type: Int) {
        val compact = type == 1
        minHeight = resources.dpToPx(if (compact) 36 else 48)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (compact) 12f else 14f)
        val horizontal = resources.dpToPx(if (compact) 12 else 16)
        setPadding(horizontal, paddingTop, horizontal, paddingBottom)
    }

    /**
     * [fillType] 0 fills with [backgroundColor] (the accent when null), outlined in [borderColor]
     * (the fill when null); 1 leaves the inside clear, or [backgroundColor] when given, with a
     * [borderColor] outline. [opacity] is the fill's percent opacity, 0 for full.
     */
    fun setButtonBgAndBorder(
        fillType: Int,
        backgroundColor: String?,
        borderColor: String?,
        isHex: Boolean = false,
        opacity: Int = 0,
        borderWidth: Float = resources.dpToPx(1).toFloat()
    ) {
        val fill = when {
            backgroundColor != null -> context.hdsColor(backgroundColor, isHex, opacity)
            fillType == FILLED -> HDSThemeColorHelper.getAccentColor(context, opacity)
            else -> Color.TRANSPARENT
        }
        val stroke = when {
            borderColor != null -> context.hdsColor(borderColor, isHex)
            fillType == FILLED -> fill
            else -> HDSThemeColorHelper.getAccentColor(context)
        }
        val disabledFill = if (fillType == FILLED) HDSThemeColorHelper.getColor(context, "STATE_HOVER_90") else Color.TRANSPARENT
        backgroundTintList = enabledOr(fill, disabledFill)
        strokeColor = enabledOr(stroke, HDSThemeColorHelper.getColor(context, "STATE_STROKE_80"))
        strokeWidth = borderWidth.toInt()
    }

    /** Text colour, at [opacity] percent (0 for full). */
    fun setFontAndTextOpacityColor(color: String, opacity: Int = 0, isHex: Boolean = false) {
        setTextColor(enabledOr(context.hdsColor(color, isHex, opacity), disabledColor()))
    }

    fun setDrawableTintColor(color: String, isHex: Boolean = false) {
        iconTint = enabledOr(context.hdsColor(color, isHex), disabledColor())
    }

    /** Shows [start] before the text or, when it is null, [end] after it. */
    fun setIconOnStartOrEnd(start: Drawable?, end: Drawable?) {
        icon = start ?: end
        iconGravity = if (start != null) ICON_GRAVITY_TEXT_START else ICON_GRAVITY_TEXT_END
    }

    fun setRippleEnabled(enabled: Boolean) {
        rippleColor = if (enabled) defaultRipple else ColorStateList.valueOf(Color.TRANSPARENT)
    }

    fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /** While loading, a spinner replaces the label and taps are ignored. */
    fun setLoading(loading: Boolean) {
        if (loading == (loadingText != null)) return
        if (loading) {
            loadingText = text
            iconBeforeLoading = icon
            iconGravityBeforeLoading = iconGravity
            text = ""
            icon = IndeterminateDrawable.createCircularDrawable(context, CircularProgressIndicatorSpec(context, null)).apply {
                setTint(currentTextColor)
            }
            iconGravity = ICON_GRAVITY_TEXT_START
            isClickable = false
        } else {
            text = loadingText
            icon = iconBeforeLoading
            iconGravity = iconGravityBeforeLoading
            loadingText = null
            isClickable = true
        }
    }

    private fun disabledColor() = HDSThemeColorHelper.getColor(context, "STATE_DISABLE_50")

    private fun enabledOr(enabled: Int, disabled: Int) = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(disabled, enabled)
    )

    companion object {
        const val FILLED = 0
    }
}
