package com.torritra.hdscomponents.rating

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Stars in theme colours (accent for the rating, stroke grey for the rest). A rating is kept
 * within 0 and the number of stars and on the step, and changes reach [onRatingChangeListener].
 */
class HDSRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    interface OnRatingChangeListener {
        fun onRatingChanged(rating: Float, fromUser: Boolean)
    }

    var onRatingChangeListener: OnRatingChangeListener? = null

    private val filledColorKey: String
    private val emptyColorKey: String

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSRatingBar)
        filledColorKey = a.getString(R.styleable.HDSRatingBar_hdsStarColor) ?: "ACCENT_COLOR"
        emptyColorKey = a.getString(R.styleable.HDSRatingBar_hdsEmptyStarColor) ?: "STATE_STROKE_80"
        a.recycle()
        applyStarColors()
        setOnRatingBarChangeListener { _, rating, fromUser ->
            onRatingChangeListener?.onRatingChanged(rating, fromUser)
        }
    }

    /** Colours the stars from the theme again, e.g. once the event's colours have loaded. */
    fun applyStarColors() {
        progressTintList = ColorStateList.valueOf(HDSThemeColorHelper.getColor(context, filledColorKey))
        secondaryProgressTintList = ColorStateList.valueOf(HDSThemeColorHelper.getColor(context, filledColorKey))
        progressBackgroundTintList = ColorStateList.valueOf(HDSThemeColorHelper.getColor(context, emptyColorKey))
    }
}
