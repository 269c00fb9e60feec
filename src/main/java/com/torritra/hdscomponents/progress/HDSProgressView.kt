package com.torritra.hdscomponents.progress

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.dpToPx

/**
 * A progress bar in the accent colour on its 20% tint, with the percentage written over it when
 * asked for.
 */
class HDSProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
        progressTintList = ColorStateList.valueOf(HDSThemeColorHelper.getAccentColor(context))
        progressBackgroundTintList = ColorStateList.valueOf(HDSThemeColorHelper.getAccentColor(context, 20))
    }

    private val label = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setTextColor(HDSThemeColorHelper.getTextColor(context))
        visibility = GONE
    }

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, resources.dpToPx(6), Gravity.CENTER_VERTICAL))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Shows [progress] percent, within 0 and 100; with [showText] the "NN%" label too. */
    fun setProgressText(progress: Int, showText: Boolean) {
        val value = progress.coerceIn(0, 100)
        bar.progress = value
        label.text = "$value%"
        label.visibility = if (showText) VISIBLE else GONE
    }
}
