package com.torritra.hdscomponents.edittext.base

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.ceil

/** A line of text drawn as a drawable, for a field's prefix or suffix. */
internal class TextLabelDrawable(private val label: String, textSizePx: Float, color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = textSizePx
        this.color = color
    }

    init {
        val metrics = paint.fontMetrics
        setBounds(0, 0, ceil(paint.measureText(label)).toInt(), ceil(metrics.descent - metrics.ascent).toInt())
    }

    override fun draw(canvas: Canvas) {
        canvas.drawText(label, bounds.left.toFloat(), bounds.top - paint.fontMetrics.ascent, paint)
    }

    override fun getIntrinsicWidth() = bounds.width()

    override fun getIntrinsicHeight() = bounds.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
