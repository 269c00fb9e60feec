package animation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.Window

/**
 * Blends the window's status bar from startColor to endColor as the animator runs from 0 to 1.
 */
class WindowColorUpdateListener(
    private val startColor: Int,
    private val endColor: Int,
    private val window: Window
) : ValueAnimator.AnimatorUpdateListener {

    private val evaluator = ArgbEvaluator()

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        window.statusBarColor = evaluator.evaluate(fraction, startColor, endColor) as Int
    }
}
