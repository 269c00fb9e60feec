package com.torritra.hdscomponents.timepicker.core.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A vertical list for a picker wheel: the item in the middle shows at full size, and items grow
 * smaller and fainter towards the edges.
 */
class ZoomCenterItemLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        zoomItems()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        zoomItems()
        return scrolled
    }

    private fun zoomItems() {
        val middle = height / 2f
        if (middle <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val distance = min(1f, abs(middle - childMiddle) / middle)
            val scale = 1f - MAX_SHRINK * distance
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - MAX_FADE * distance
        }
    }

    private companion object {
        const val MAX_SHRINK = 0.3f
        const val MAX_FADE = 0.5f
    }
}
