package tooltip

import android.view.View

/**
 * Keeps the one tooltip a screen shows: [setTooltip] shows a new one in place of the old, and
 * [hideTooltip] takes down the one shown on an anchor.
 */
class TooltipManager {

    private var current: Tooltip? = null

    /** Shows [tooltip], first taking down the one shown before; null only takes that one down. */
    fun setTooltip(tooltip: Tooltip?) {
        current?.dismiss()
        current = tooltip
        tooltip?.show()
    }

    /** Takes down the tooltip shown on [anchor], if the one shown is on it. */
    fun hideTooltip(anchor: View) {
        val shown = current ?: return
        if (shown.builder.anchor === anchor) {
            shown.dismiss()
            current = null
        }
    }
}
