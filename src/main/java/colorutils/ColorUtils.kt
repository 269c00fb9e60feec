package colorutils

import kotlin.math.roundToInt

/** Two hex digits for [percent] percent opacity, e.g. 24 -> "3D", for "#AARRGGBB" strings. */
fun alphaHex(percent: Int): String =
    String.format("%02X", (percent.coerceIn(0, 100) * 255 / 100f).roundToInt())
