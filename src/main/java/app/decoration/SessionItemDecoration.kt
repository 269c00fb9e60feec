package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Joins the sessions of one time slot: a line down their left edge in lineColor, and a divider
 * in dividerColor between two sessions.
 */
class SessionItemDecoration(lineColor: Int, dividerColor: Int) : RecyclerView.ItemDecoration() {

    private val linePaint = Paint().apply { color = lineColor; strokeWidth = 2f }
    private val dividerPaint = Paint().apply { color = dividerColor; strokeWidth = 1f }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) outRect.top = 1
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        val first = parent.getChildAt(0)
        val last = parent.getChildAt(parent.childCount - 1)
        val x = parent.paddingLeft + linePaint.strokeWidth / 2
        canvas.drawLine(x, first.top.toFloat(), x, last.bottom.toFloat(), linePaint)
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val y = child.top - dividerPaint.strokeWidth
            canvas.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, dividerPaint)
        }
    }
}
