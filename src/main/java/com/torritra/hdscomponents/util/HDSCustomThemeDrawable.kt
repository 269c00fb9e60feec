package com.torritra.hdscomponents.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

object HDSCustomThemeDrawable {

    /**
     * A rounded rectangle in [fillColor] with a [strokeWidth] px [strokeColor] outline. A
     * [pressedColor] other than transparent fills the same shape while the view is pressed.
     */
    @JvmStatic
    fun getNormalRectangleBgDrawable(
        fillColor: Int,
        cornerRadius: Float,
        strokeWidth: Int,
        strokeColor: Int,
        pressedColor: Int
    ): Drawable {
        val normal = HelperFunctionality.createBackground(fillColor, strokeColor, strokeWidth, cornerRadius, GradientDrawable.RECTANGLE)
        if (pressedColor == Color.TRANSPARENT) return normal
        val pressed = HelperFunctionality.createBackground(pressedColor, strokeColor, strokeWidth, cornerRadius, GradientDrawable.RECTANGLE)
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressed)
            addState(intArrayOf(), normal)
        }
    }
}
