/*
 * Sets RecyclerView item offsets so that each item gets spacing on its leading sides, and the last
 * item, row or column also gets it on the outer trailing edge. The layout mode comes from
 * gridMode; when gridMode is -1 the mode is detected from the layout manager on the first call and
 * stored there.
 */
package app.datetime

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    // Spacing in pixels between items
    val spacing = 0
    // Layout mode: -1 - detect it from the layout manager
    // 0 - list scrolling horizontally
    // 1 - list scrolling vertically
    // 2 - grid
    var gridMode = 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).absoluteAdapterPosition
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager
        // Detection runs only while gridMode is -1, because the result overwrites it. A
        // RecyclerView with no layout manager makes the !! throw NullPointerException.
        if (gridMode == -1) gridMode = if (layoutManager is GridLayoutManager) {
            2
        } else {
            if (layoutManager!!.canScrollHorizontally()) 0 else 1
        }
        when (gridMode) {
            0 -> {
                outRect.left = spacing
                outRect.right = if (position == itemCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = spacing
            }
            1 -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = if (position == itemCount - 1) spacing else 0
            }
            // Grid mode does nothing unless the layout manager is a GridLayoutManager, leaving
            // outRect as passed in.
            2 -> if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                // Number of rows, rounded up: 7 items over 3 spans give 3 rows, so position 6 gets
                // the bottom spacing; the column and row tests assume each item takes one span.
                val itemCountInSet = (itemCount + spanCount - 1) / spanCount
                // Spacing between elements
                outRect.left = spacing
                outRect.right = if (position % spanCount == spanCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = if (position / spanCount == itemCountInSet - 1) spacing else 0
            }
        }
    }
}
