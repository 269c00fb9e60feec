package com.torritra.hdscomponents.slider

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.hdsColor
import kotlin.math.roundToInt

/**
 * A one-thumb slider in theme colours, the single-value sibling of HDSCustomThemeRangeSlider with
 * the same attributes. Its start value is kept within the range and on the step.
 */
class HDSCustomThemeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Slider(context, attrs) {

    var maxValue: Float
        get() = valueTo
        set(value) {
            valueTo = value
        }

    var minValue: Float
        get() = valueFrom
        set(value) {
            valueFrom = value
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomThemeSlider)
        val min = a.getFloat(R.styleable.HDSCustomThemeSlider_minimumValue, 0f)
        val max = a.getFloat(R.styleable.HDSCustomThemeSlider_maximumValue, 100f)
        val step = a.getFloat(R.styleable.HDSCustomThemeSlider_step, 0f)
        val start = a.getFloat(R.styleable.HDSCustomThemeSlider_hds_slider_start_value, min)
        val trackColor = a.getString(R.styleable.HDSCustomThemeSlider_hds_track_active_color) ?: "ACCENT_COLOR"
        val thumbColor = a.getString(R.styleable.HDSCustomThemeSlider_thumb_color_theme_token) ?: trackColor
        val trackHeight = a.getDimension(R.styleable.HDSCustomThemeSlider_track_height, resources.getDimension(R.dimen.hds_slider_track_height))
        val thumbRadius = a.getDimension(R.styleable.HDSCustomThemeSlider_thumb_radius, 0f)
        isEnabled = a.getBoolean(R.styleable.HDSCustomThemeSlider_is_range_enabled, true)
        a.recycle()
        valueFrom = min
        valueTo = max.coerceAtLeast(min + 1f)
        setSliderStepSize(step)
        value = snap(start)
        setSliderTrackHeight(trackHeight.toInt())
        setSliderThumbRadius(if (thumbRadius == 0f) (2 * trackHeight).toInt() else thumbRadius.toInt())
        setSliderTrackColor(trackColor)
        setSliderThumbColor(thumbColor)
        labelBehavior = LabelFormatter.LABEL_GONE
    }

    fun setSliderStepSize(stepSize: Float) {
        this.stepSize = stepSize
    }

    /** The active track (and ticks and thumb) in [color], the rest of the track at 24%. */
    fun setSliderTrackColor(color: String, isHex: Boolean = false) {
        trackActiveTintList = ColorStateList.valueOf(context.hdsColor(color, isHex))
        trackInactiveTintList = ColorStateList.valueOf(context.hdsColor(color, isHex, 24))
        tickActiveTintList = ColorStateList.valueOf(context.hdsColor(color, isHex))
        setSliderThumbColor(color, isHex)
    }

    fun setSliderThumbColor(color: String, isHex: Boolean = false) {
        thumbTintList = ColorStateList.valueOf(context.hdsColor(color, isHex))
    }

    fun setSliderTickColor(activeColor: String, inactiveColor: String, isHex: Boolean = false) {
        tickActiveTintList = ColorStateList.valueOf(context.hdsColor(activeColor, isHex))
        tickInactiveTintList = ColorStateList.valueOf(context.hdsColor(inactiveColor, isHex))
    }

    fun setSliderThumbRadius(radius: Int) {
        thumbRadius = radius
    }

    fun setSliderTrackHeight(height: Int) {
        trackHeight = height
    }

    /** [raw] moved into the range and onto the nearest step. */
    private fun snap(raw: Float): Float {
        val inRange = raw.coerceIn(valueFrom, valueTo)
        if (stepSize <= 0f) return inRange
        val steps = ((inRange - valueFrom) / stepSize).roundToInt()
        return (valueFrom + steps * stepSize).coerceAtMost(valueTo)
    }
}
