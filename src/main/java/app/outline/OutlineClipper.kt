/*
 * Clips a drawing block to path, then outlines rectF with a rounded stroke. rectF must be assigned
 * before drawClipped whenever a stroke exists.
 */
package app.outline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class OutlineClipper(
    var radius: Float,
    strokeWidth: Float,
    strokeColor: Int,
) {

    lateinit var rectF: RectF
    val path = Path()
    /**
     * A width of zero or less gives no paint, so no outline is drawn.
     */
    var strokePaint: Paint? = if (strokeWidth <= 0) {
        null
    } else {
        Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = strokeColor
            this.strokeWidth = strokeWidth
        }
    }

    fun drawClipped(canvas: Canvas, block: (Canvas) -> Unit) {
        val saved = canvas.save()
        canvas.clipPath(path)
        block(canvas)
        strokePaint?.let { canvas.drawRoundRect(rectF, radius, radius, it) }
        canvas.restoreToCount(saved)
    }
}
