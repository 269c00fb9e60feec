package com.torritra.theme.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame that clips its content to corners of their own radius (px), e.g. chat bubbles. */
class RoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var topLeftCornerRadius = 0f
        set(value) { field = value; invalidate() }
    var topRightCornerRadius = 0f
        set(value) { field = value; invalidate() }
    var bottomRightCornerRadius = 0f
        set(value) { field = value; invalidate() }
    var bottomLeftCornerRadius = 0f
        set(value) { field = value; invalidate() }

    private val clip = Path()
    private val bounds = RectF()

    init {
        val radius = ThemeStyle(context, attrs).cornerRadius
        topLeftCornerRadius = radius
        topRightCornerRadius = radius
        bottomRightCornerRadius = radius
        bottomLeftCornerRadius = radius
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(
            bounds,
            floatArrayOf(
                topLeftCornerRadius, topLeftCornerRadius, topRightCornerRadius, topRightCornerRadius,
                bottomRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius
            ),
            Path.Direction.CW
        )
        val save = canvas.save()
        canvas.clipPath(clip)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
