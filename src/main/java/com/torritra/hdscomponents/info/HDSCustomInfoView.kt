package com.torritra.hdscomponents.info

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torritra.hdscomponents.util.dpToPx
import com.torritra.hdscomponents.util.hdsColor

/**
 * An information note: text on a light rounded box with an outline and an icon at its start, by
 * default in the info blue. Colours are theme keys, or "#RRGGBB" with isHex.
 */
class HDSCustomInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val box = GradientDrawable().apply { cornerRadius = resources.dpToPx(8).toFloat() }

    init {
        val padding = resources.dpToPx(12)
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = resources.dpToPx(8)
        background = box
        setTextColor(context.hdsColor("PRIMARY_FONT_COLOR"))
        setInfoBackgroundColor("SEMANTIC_INFO_BLUE_5", "SEMANTIC_INFO_BLUE")
    }

    fun setInfoBackgroundColor(background: String, border: String, isHex: Boolean = false) {
        box.setColor(context.hdsColor(background, isHex))
        box.setStroke(resources.dpToPx(1), context.hdsColor(border, isHex))
        invalidate()
    }

    /** The start icon [iconRes], tinted [color]. */
    fun setLeftDrawableIconAndColor(iconRes: Int, color: String, isHex: Boolean = false) {
        val icon = ContextCompat.getDrawable(context, iconRes)?.mutate()
        icon?.setTint(context.hdsColor(color, isHex))
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}
