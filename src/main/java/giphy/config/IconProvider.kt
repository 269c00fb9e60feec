package giphy.config

import android.graphics.drawable.Drawable

/**
 * Kotlin's return type makes this non-null, so implementations must always return a Drawable.
 */
interface IconProvider {
    fun getIcon(): Drawable
}
