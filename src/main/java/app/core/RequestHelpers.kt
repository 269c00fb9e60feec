package app.core

import android.content.Context
import device.getIdentifier
import kotlin.math.ceil

/** The device id that interaction requests carry, for this device. */
fun Context.requestMeta(): String = getIdentifier(this)

/** [value] rounded up to a whole number: the pages needed for a fractional count, 2.4 gives 3. */
fun roundingNumber(value: Double): Int = ceil(value).toInt()
