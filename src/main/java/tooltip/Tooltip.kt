package tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A small text bubble drawn inside [ChipInfoBuilder.container], next to its anchor view: above it
 * (position 0), below it (1), to its left (3) or to its right (4). The gravity lines the bubble up
 * with the anchor's centre (0), its left edge (1) or its right edge (2).
 */
class Tooltip(val builder: ChipInfoBuilder) {

    class ChipInfoBuilder(
        val context: Context,
        val anchor: View,
        val container: ViewGroup,
        val text: String,
        var position: Int
    ) {
        var gravity: Int = 0
        /** The bubble's colour; backgroundTintColor, when set, wins over it. */
        var color: Int = Color.DKGRAY
        var backgroundTintColor: Int? = null
        var textColor: Int = Color.WHITE
    }

    var view: TextView? = null
        private set

    val isShowing: Boolean get() = view?.parent != null

    /** Adds the bubble to the container and places it once it has been measured. */
    fun show(): View {
        dismiss()
        val b = builder
        val density = b.context.resources.displayMetrics.density
        val pad = (8 * density).toInt()
        val bubble = TextView(b.context).apply {
            text = b.text
            setTextColor(b.textColor)
            setPadding(pad, pad / 2, pad, pad / 2)
            background = GradientDrawable().apply {
                cornerRadius = 6 * density
                setColor(b.backgroundTintColor ?: b.color)
            }
            visibility = View.INVISIBLE
        }
        b.container.addView(
            bubble,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        bubble.post { place(bubble) }
        view = bubble
        return bubble
    }

    fun dismiss() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }

    private fun place(bubble: View) {
        val b = builder
        val anchorAt = IntArray(2).also { b.anchor.getLocationOnScreen(it) }
        val containerAt = IntArray(2).also { b.container.getLocationOnScreen(it) }
        val left = (anchorAt[0] - containerAt[0]).toFloat()
        val top = (anchorAt[1] - containerAt[1]).toFloat()
        val w = bubble.width.toFloat()
        val h = bubble.height.toFloat()
        val aw = b.anchor.width.toFloat()
        val ah = b.anchor.height.toFloat()
        val alignedX = when (b.gravity) {
            1 -> left
            2 -> left + aw - w
            else -> left + (aw - w) / 2
        }
        when (b.position) {
            1 -> { bubble.x = alignedX; bubble.y = top + ah }
            3 -> { bubble.x = left - w; bubble.y = top + (ah - h) / 2 }
            4 -> { bubble.x = left + aw; bubble.y = top + (ah - h) / 2 }
            else -> { bubble.x = alignedX; bubble.y = top - h }
        }
        bubble.visibility = View.VISIBLE
    }
}
