package com.torritra.hdscomponents.badges

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.hdscomponents.util.dpToPx
import com.torritra.hdscomponents.util.hdsColor

/**
 * A badge: a plain dot ([noTextType]), a count ([countType]) or a short text ([textType]) on a
 * pill, by default light text on the error red. Colours are theme keys, or "#RRGGBB" with isHex.
 */
class HDSCustomBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val noTextType = NO_TEXT
    val countType = COUNT
    val textType = TEXT

    private val pill = GradientDrawable().apply { cornerRadius = 1000f }

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        background = pill
        setBackgroundAndBorderColor("SEMANTIC_ERROR_RED", "PRIMARY_COLOR")
        setFontColor("TERTIARY_FONT_COLOR")
        setBadgeType(COUNT)
    }

    /** A dot is 8dp wide with no text; a count or text badge is 16dp high around its text. */
    fun setBadgeType(type: Int) {
        val dot = type == NO_TEXT
        if (dot) text = ""
        val height = resources.dpToPx(if (dot) 8 else 16)
        minHeight = height
        minWidth = height
        val horizontal = if (dot) 0 else resources.dpToPx(if (type == COUNT) 4 else 6)
        setPadding(horizontal, 0, horizontal, 0)
    }

    fun setBackgroundAndBorderColor(background: String, border: String, isHex: Boolean = false) {
        pill.setColor(context.hdsColor(background, isHex))
        pill.setStroke(resources.dpToPx(1), context.hdsColor(border, isHex))
        invalidate()
    }

    /** Text colour at [opacity] percent, 0 for full. */
    fun setFontColor(color: String, opacity: Int = 0, isHex: Boolean = false) {
        setTextColor(context.hdsColor(color, isHex, opacity))
    }

    companion object {
        const val NO_TEXT = 0
        const val COUNT = 1
        const val TEXT = 2
    }
}
