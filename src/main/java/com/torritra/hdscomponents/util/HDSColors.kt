package com.torritra.hdscomponents.util

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * The colour the design-system setters take: a literal "#RRGGBB" when [isHex], otherwise (or when
 * the value is not one) a theme key; [alpha] is a percent opacity, 0 keeping the colour's own.
 */
internal fun Context.hdsColor(value: String, isHex: Boolean = false, alpha: Int = 0): Int {
    // Callers that mix theme keys and "#RRGGBB" values pass isHex for both; a key stays a key.
    if (!isHex || !value.startsWith("#")) return HDSThemeColorHelper.getColor(this, value, alpha)
    val color = Color.parseColor(value)
    return if (alpha in 1..99) ColorUtils.setAlphaComponent(color, (alpha * 255 / 100f).roundToInt()) else color
}
