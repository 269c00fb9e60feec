/*
 * Removes at most one view per call: the layout's last child, when the layout holds more than
 * maxChildren views. It then shows the button. With maxChildren 3 and five children, one call
 * leaves four.
 */
package app.onboarding

import android.view.View
import android.widget.LinearLayout
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import kotlin.jvm.internal.Lambda

internal class TrimChildrenAndShowButtonA(
    private val layout: LinearLayout,
    private val maxChildren: Int,
    private val button: HDSCustomThemeButton
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(o: Any?) {
        (o as Number).toInt()
        // Drops only the last child when the layout holds more than allowed
        if (layout.childCount > maxChildren) layout.removeViewAt(layout.childCount - 1)
        // The button is shown even when nothing was removed.
        button.visibility = View.VISIBLE
    }
}
