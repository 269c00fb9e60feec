package utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Animated open and close of a section by its height. A collapsed view ends GONE, an expanded one
 * VISIBLE; both end with a wrap-content height.
 */
object ExpandCollapseUtils {

    private const val MIN_DURATION_MS = 150L
    private const val MAX_DURATION_MS = 400L

    @JvmStatic
    fun expand(view: View) {
        val parentWidth = (view.parent as? View)?.let { it.width - it.paddingLeft - it.paddingRight } ?: 0
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight

        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        view.requestLayout()

        animateHeight(view, 1, targetHeight) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    @JvmStatic
    fun collapse(view: View) {
        animateHeight(view, view.measuredHeight, 0) {
            view.visibility = View.GONE
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
        val density = view.resources.displayMetrics.density
        // About 1 ms per dp moved, kept within a short range.
        val duration = (Math.abs(to - from) / density).toLong().coerceIn(MIN_DURATION_MS, MAX_DURATION_MS)
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
            start()
        }
    }
}
