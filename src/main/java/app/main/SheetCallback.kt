/*
 * Keeps the main screen in step with its bottom sheet. While the sheet slides, the expanded and
 * collapsed views fade against each other by the slide offset. On each settled state it sets the
 * collapsed view's visibility. Except on a collapse flagged by activity.hale, it also runs a 150
 * ms ValueAnimator whose frames go to a WindowColorUpdateListener, with the status bar colour and
 * a copy whose channels are halved.
 */
package app.main

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import animation.WindowColorUpdateListener
import app.databinding.ActivityMainBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.main.MainActivity
import kotlin.math.max

class SheetCallback(private val activity: MainActivity) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * slideOffset runs from 0 (collapsed) to 1 (expanded) and below 0 toward hidden. At 0.3 the
     * expanded view gets alpha 0.3 and the collapsed view gets 1. At -0.4 the expanded view keeps
     * its last alpha and the collapsed view gets 0.6.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (slideOffset in 0f..1f)
            (activity.getBinding() as ActivityMainBinding).expandedView.alpha = slideOffset

        if (slideOffset + 1 <= 1)
            (activity.getBinding() as ActivityMainBinding).collapsedView.alpha = slideOffset + 1
        else
            (activity.getBinding() as ActivityMainBinding).collapsedView.alpha = 1f
    }

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        // States other than collapsed, expanded and hidden, such as dragging or settling, only
        // make the collapsed view visible.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // The flag suppresses the colour animation for a single collapse.
                if (activity.hale) {
                    activity.hale = false
                } else {
                    val window = activity.window
                    val startColor = HDSThemeColorHelper.getStatusBarColor(activity)
                    val endColor = HDSThemeColorHelper.getStatusBarColor(activity)
                    // Each RGB channel is halved and truncated while alpha is kept, so a channel
                    // of 201 becomes 100; the collapse animates from the normal status bar colour
                    // to this darker one.
                    val darkerColor = Color.argb(
                        Color.alpha(endColor),
                        max((Color.red(endColor) * 0.5f).toInt(), 0),
                        max((Color.green(endColor) * 0.5f).toInt(), 0),
                        max((Color.blue(endColor) * 0.5f).toInt(), 0)
                    )
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener(
                            WindowColorUpdateListener(
                                startColor,
                                darkerColor,
                                window
                            )
                        )
                        duration = 150L
                    }.start()
                }
                (activity.getBinding() as ActivityMainBinding).collapsedView.visibility =
                    View.VISIBLE
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                val window = activity.window
                val startColor = HDSThemeColorHelper.getStatusBarColor(activity)
                // Expanding runs the reverse animation, from the halved colour back to the status
                // bar colour.
                val darkerColor = Color.argb(
                    Color.alpha(startColor),
                    max((Color.red(startColor) * 0.5f).toInt(), 0),
                    max((Color.green(startColor) * 0.5f).toInt(), 0),
                    max((Color.blue(startColor) * 0.5f).toInt(), 0)
                )

                val endColor = HDSThemeColorHelper.getStatusBarColor(activity)
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener(WindowColorUpdateListener(darkerColor, endColor, window))
                    duration = 150L
                }.start()
                (activity.getBinding() as ActivityMainBinding).collapsedView.visibility =
                    View.VISIBLE
            }

            // Hiding removes the collapsed view from layout and runs the same darker-to-normal
            // animation as expanding, but does not touch the expanded view.
            BottomSheetBehavior.STATE_HIDDEN -> {
                (activity.getBinding() as ActivityMainBinding).collapsedView.visibility =
                    View.GONE

                val window = activity.window
                val startColor = HDSThemeColorHelper.getStatusBarColor(activity)
                val darkerColor = Color.argb(
                    Color.alpha(startColor),
                    max((Color.red(startColor) * 0.5f).toInt(), 0),
                    max((Color.green(startColor) * 0.5f).toInt(), 0),
                    max((Color.blue(startColor) * 0.5f).toInt(), 0)
                )

                val endColor = HDSThemeColorHelper.getStatusBarColor(activity)
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener(WindowColorUpdateListener(darkerColor, endColor, window))
                    duration = 150L
                }.start()
            }

            else -> {
                (activity.getBinding() as ActivityMainBinding).collapsedView.visibility =
                    View.VISIBLE
            }

        }
    }
}
