/*
 * On each call, removes the layout's last child if the layout holds more than maxChildren views,
 * then makes the button visible.
 */
package app.onboarding

import android.view.View
import android.widget.LinearLayout
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import kotlin.jvm.internal.Lambda

internal class TrimChildrenAndShowButtonB(
    private val layout: LinearLayout,
    private val maxChildren: Int,
    private val button: HDSCustomThemeButton
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(o: Any?) {
        (o as Number).toInt()
        // Only one child is removed per call: with maxChildren 2 and four children, a call leaves
        // three.
        if (layout.childCount > maxChildren) layout.removeViewAt(layout.childCount - 1)
        // Shown in every case, whether or not a child was removed.
        button.visibility = View.VISIBLE
    }
}
