package com.torritra.hdscomponents.stepper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.stepper.StepperLayoutListener
import app.stepper.StepperLayoutListener2
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.dpToPx

/**
 * A row of numbered steps joined by lines: steps before the current one are done (accent fill),
 * the current one is outlined in the accent, later ones are grey. The current step stays within
 * the first and the last step. The row is laid out again after each layout pass while it shows.
 */
class HDSStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    val stepperLayout = HorizontalScrollView(context)

    @JvmField
    val container = LinearLayout(context)

    private val stepCount: Int
    private val startStep: Int

    /** Zero-based; kept within 0 and stepCount - 1. */
    var currentStep: Int = STEPPER_DEFAULT_STATE
        private set

    private val layoutListener = StepperLayoutListener(this)

    /** The re-layout that each layout pass posts, one instance so that onHidden can drop it alone. */
    @JvmField
    val layoutRunnable = Runnable { layoutSteps() }
    private var drawnWidth = -1
    private var drawnStep = -1

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSStepper)
        stepCount = a.getInt(R.styleable.HDSStepper_hdsStepCount, 3).coerceAtLeast(1)
        startStep = a.getInt(R.styleable.HDSStepper_hdsCurrentStep, STEPPER_DEFAULT_STATE)
        a.recycle()
        currentStep = startStep.coerceIn(0, stepCount - 1)
        container.orientation = HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL
        stepperLayout.isHorizontalScrollBarEnabled = false
        stepperLayout.addView(container)
        addView(stepperLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addOnAttachStateChangeListener(StepperLayoutListener2(this, layoutListener))
        layoutSteps()
    }

    /** Draws the steps to fill the row's current width; nothing changes when neither has. */
    fun layoutSteps() {
        val width = stepperLayout.width
        if (width == drawnWidth && currentStep == drawnStep) return
        drawnWidth = width
        drawnStep = currentStep
        val circle = resources.dpToPx(24)
        val lineWidth = if (stepCount > 1 && width > 0) {
            ((width - stepCount * circle) / (stepCount - 1)).coerceAtLeast(resources.dpToPx(16))
        } else {
            resources.dpToPx(16)
        }
        container.removeAllViews()
        for (step in 0 until stepCount) {
            if (step > 0) {
                val line = View(context)
                line.setBackgroundColor(colorFor(if (step <= currentStep) "ACCENT_COLOR" else "STATE_STROKE_80"))
                container.addView(line, LayoutParams(lineWidth, resources.dpToPx(2)))
            }
            container.addView(stepView(step), LayoutParams(circle, circle))
        }
    }

    /** Moves to the next step; the last step stays current. */
    fun goToNextStep() {
        currentStep = (currentStep + 1).coerceAtMost(stepCount - 1)
        layoutSteps()
    }

    /** Shows the stepper from its first step. */
    fun initialize() = reset()

    /** Back to the first step, as a reopened form starts. */
    fun reset() {
        currentStep = startStep.coerceIn(0, stepCount - 1)
        layoutSteps()
    }

    /** Drops a pending re-layout while the stepper is hidden. */
    fun onHidden() {
        container.removeCallbacks(layoutRunnable)
    }

    /** Frees the drawn steps once the stepper has left the window. */
    fun release() {
        onHidden()
        container.removeAllViews()
        drawnWidth = -1
    }

    private fun stepView(step: Int): TextView {
        val done = step < currentStep
        val current = step == currentStep
        val accent = colorFor("ACCENT_COLOR")
        val grey = colorFor("STATE_STROKE_80")
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = (step + 1).toString()
            setTextColor(
                when {
                    done -> colorFor("TERTIARY_FONT_COLOR")
                    current -> accent
                    else -> colorFor("SECONDARY_FONT_COLOR_CAPTION_25")
                }
            )
            background = HelperFunctionality.createBackground(
                if (done) accent else colorFor("PRIMARY_COLOR"),
                if (done || current) accent else grey,
                resources.dpToPx(1),
                0f,
                GradientDrawable.OVAL
            )
        }
    }

    private fun colorFor(key: String) = HDSThemeColorHelper.getColor(context, key)

    companion object {
        const val STEPPER_DEFAULT_STATE = 0
    }
}
