package com.torritra.hdscomponents.textview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.torritra.hdscomponents.util.hdsColor
import com.torritra.hdscomponents.util.dpToPx

/**
 * A count in a circle ("+3" after a row of avatars): text, fill and outline colours set apart,
 * each a theme key or, with isHex, a "#RRGGBB".
 */
class HDSCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : HDSCustomThemeTextView(context, attrs, defStyleAttr) {

    private val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        gravity = Gravity.CENTER
        val size = resources.dpToPx(28)
        minWidth = size
        minHeight = size
        setTextViewType(0)
        circle.setColor(context.hdsColor("PRIMARY_COLOR"))
        circle.setStroke(resources.dpToPx(1), context.hdsColor("STATE_STROKE_80"))
        background = circle
    }

    override fun typeScale() = floatArrayOf(12f)

    override fun isBold() = true

    fun setTextColorKey(color: String, isHex: Boolean) {
        setTextColor(context.hdsColor(color, isHex))
    }

    fun setBackgroundColorKey(color: String, isHex: Boolean) {
        circle.setColor(context.hdsColor(color, isHex))
        invalidate()
    }

    fun setStrokeColorKey(color: String, isHex: Boolean) {
        circle.setStroke(resources.dpToPx(1), context.hdsColor(color, isHex))
        invalidate()
    }
}
