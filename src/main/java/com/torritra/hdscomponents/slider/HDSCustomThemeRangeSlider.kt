/*
 * Configures a two-thumb Material RangeSlider from XML attributes during construction: value
 * bounds, step, track height, thumb radius, colors, starting range and enabled state. Colors come
 * from theme tokens resolved by HDSThemeColorHelper, or from hex strings parsed with
 * Color.parseColor when isHex is true. The color setters overlap, because setSliderTrackColor also
 * sets the active tick and thumb tints. For that reason init calls it before setSliderThumbColor
 * and setSliderTickColor, so their attributes win. Bounds are set before values, and
 * setSliderEnable runs last so its fixed disabled colors replace the themed ones.
 */
package com.torritra.hdscomponents.slider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import colorutils.alphaHex
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * HDSCustomThemeRangeSlider is a theme-aware, customizable range slider
 * built on Material's `RangeSlider`.
 *
 * ## Features
 *  - **2-thumb range selection**: Lower and upper handle for selecting a range.
 *  - **Theme-aware colors**: Uses `HDSThemeColorHelper` for token-based theming.
 *  - **Custom step size**: Allows defining the increment step for the range.
 *  - **Custom track height and thumb radius**: Fully adjustable slider appearance.
 *  - **Initial value setup**: Defines the starting range on creation.
 *  - **Dynamic enable/disable**: Controls interaction state and applies disabled colors automatically.
 */
open class HDSCustomThemeRangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RangeSlider(context, attrs) {

    init {
        LayoutInflater.from(context)
        // Each missing color token becomes an empty string, which every color setter treats as
        // leave-unchanged.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomThemeSlider)

        val rtActiveColor = typedArray.getString(R.styleable.HDSCustomThemeSlider_hds_track_active_color)
            ?: ""
        val tickActiveColor = typedArray.getString(R.styleable.HDSCustomThemeSlider_tick_active_color)
            ?: ""
        val tickInactiveColor = typedArray.getString(R.styleable.HDSCustomThemeSlider_tick_inactive_color)
            ?: ""

        val thumbColor = typedArray.getString(R.styleable.HDSCustomThemeSlider_thumb_color_theme_token)
            ?: ""
        // getDimension returns pixels, and the _4sdp dimension is used when track_height is
        // absent.
        val trackHeight = typedArray.getDimension(R.styleable.HDSCustomThemeSlider_track_height, resources.getDimension(R.dimen._4sdp))
        val thumbRadius = typedArray.getDimension(R.styleable.HDSCustomThemeSlider_thumb_radius, 0f)

        val min = typedArray.getFloat(R.styleable.HDSCustomThemeSlider_minimumValue, 0f)
        val max = typedArray.getFloat(R.styleable.HDSCustomThemeSlider_maximumValue, 100f)
        // Without start and end attributes, both thumbs start at 100, which equals the default
        // maximum.
        val curMin = typedArray.getFloat(R.styleable.HDSCustomThemeSlider_hds_slider_start_value, 100f)
        val curMax = typedArray.getFloat(R.styleable.HDSCustomThemeSlider_hds_slider_end_value, 100f)
        val stepSize = typedArray.getFloat(R.styleable.HDSCustomThemeSlider_step, 0f)
        val isSliderEnable = typedArray.getBoolean(R.styleable.HDSCustomThemeSlider_is_range_enabled, true)

        println("Slide min value - $min max value - $max")
        setMinValue(min)
        setMaxValue(max)
        setSliderStepSize(stepSize)
        setSliderTrackHeight(trackHeight.toInt())
        // A thumb_radius of 0, which is also the default, means twice the track height. For
        // example, a 4.6px track gives 9.2, which toInt truncates to a radius of 9.
        setSliderThumbRadius(if (thumbRadius==0f) (2*trackHeight).toInt() else thumbRadius.toInt())
        setSliderTrackColor(rtActiveColor)
        setSliderThumbColor(thumbColor)
        setSliderTickColor(tickActiveColor, tickInactiveColor)

        // No value label is shown for the thumbs.
        labelBehavior = LabelFormatter.LABEL_GONE
        setSliderInitialValues(curMin,curMax)
        setSliderEnable(isSliderEnable)
        typedArray.recycle()
    }

    fun setMaxValue(max:Float){
        this.valueTo = max
    }

    fun setMinValue(min:Float){
        this.valueFrom = min
    }

    /**
     * Enabling again only sets isEnabled. The fixed grey hex colors applied on disable stay until
     * a color setter is called again.
     */
    fun setSliderEnable(isEnable:Boolean=true){
        isEnabled = isEnable
        if(!isEnabled){
            setSliderTickColor("#5F6585", "#9B9FB3", true)
            setSliderTrackColor("#9B9FB3", true)
            setSliderThumbColor("#9B9FB3", true)
        }
    }

    /**
     * Two values give two thumbs. These are the starting thumb positions, not the bounds set by
     * setMinValue and setMaxValue.
     */
    fun setSliderInitialValues(min:Float,max:Float){
        this.values = listOf(min, max)
    }

    fun setSliderStepSize(stepSize:Float){
        this.stepSize = stepSize
    }

    // Sets the thumb color from a theme token, or from a hex string when isHex is true
    fun setSliderThumbColor(colorTheme: String?, isHex:Boolean=false) {
        // Null or empty input leaves the current thumb tint unchanged. Otherwise the resolved
        // color is wrapped in a one-entry ColorStateList.
        if (!colorTheme.isNullOrEmpty()) {
            val color = if (!isHex) HDSThemeColorHelper.resolveColor(context, colorTheme, 0) else Color.parseColor(colorTheme)
            this.thumbTintList = ColorStateList(
                arrayOf(intArrayOf(color)),
                intArrayOf(color)
            )
        }
    }

    fun setSliderThumbRadius(radius:Int){
        this.setThumbRadius(radius)
    }

    /**
     * Both colors must be non-empty; if either is missing, neither tick tint changes.
     */
    fun setSliderTickColor(tickActiveColor:String?, tickInActiveColor:String?,isHex:Boolean=false){
        if (
            !tickActiveColor.isNullOrEmpty()&&
            !tickInActiveColor.isNullOrEmpty()) {

          val actualActiveTickColor  = if (!isHex) HDSThemeColorHelper.resolveColor(context,tickActiveColor, 0) else Color.parseColor(tickActiveColor)
          val actualInactiveTickColor  = if (!isHex) HDSThemeColorHelper.resolveColor(context,tickInActiveColor, 0) else Color.parseColor(tickInActiveColor)

            val previousTrackTick = ColorStateList(
                arrayOf(intArrayOf(actualActiveTickColor)),
                intArrayOf(actualActiveTickColor)
            )
            val inactiveTrackTick = ColorStateList(
                arrayOf(intArrayOf(actualInactiveTickColor)),
                intArrayOf(actualInactiveTickColor)
            )
          this.tickActiveTintList = previousTrackTick
          this.tickInactiveTintList = inactiveTrackTick

        }
    }
    fun setSliderTrackColor(colorTheme: String?, isHex:Boolean=false) {
        if (!colorTheme.isNullOrEmpty()) {
            val previousTrackColor = if (!isHex) HDSThemeColorHelper.resolveColor(context, colorTheme, 0) else Color.parseColor(colorTheme)
            // The inactive track is derived from the same input. For a token, 24 is passed to
            // resolveColor instead of 0. For a hex string, the '#' is dropped, alphaHex(24) is put
            // in front of the remaining digits, and the result is parsed.
            val inactiveTrackColor = if (!isHex) HDSThemeColorHelper.resolveColor(context, colorTheme, 24) else {
                val replacedColor = colorTheme.replace("#", "")
                val alpha24 = alphaHex(24)
                Color.parseColor("#$alpha24$replacedColor")
            }
            val previousTrackTick = ColorStateList(
                arrayOf(intArrayOf(previousTrackColor)),
                intArrayOf(previousTrackColor)
            )
            val inactiveTrackTick = ColorStateList(
                arrayOf(intArrayOf(inactiveTrackColor)),
                intArrayOf(inactiveTrackColor)
            )

            this.trackActiveTintList = previousTrackTick
            this.trackInactiveTintList = inactiveTrackTick
            // Active ticks and the thumb are overwritten with the track color. A later
            // setSliderTickColor or setSliderThumbColor call is needed to give them different
            // colors.
            this.tickActiveTintList = previousTrackTick
            setSliderThumbColor(colorTheme,isHex)
        }
    }

    /**
     * Height is in pixels; init passes the track_height dimension truncated by toInt.
     */
    fun setSliderTrackHeight(height:Int){
        this.trackHeight = height
    }
}
