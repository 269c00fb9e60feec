package com.torritra.utils

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A placeholder frame that pulses while its content loads: its alpha runs between full and faint
 * while it is shown, and stops when it is taken off the screen.
 */
class FaceBookShimmerEffectHelper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pulse = ValueAnimator.ofFloat(1f, 0.4f).apply {
        duration = 800
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { alpha = it.animatedValue as Float }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulse.start()
    }

    override fun onDetachedFromWindow() {
        pulse.cancel()
        alpha = 1f
        super.onDetachedFromWindow()
    }
}
