/*
 * Writes the LinearLayout it receives into a shared reference that the caller reads later.
 */
package app.onboarding

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CaptureFirstLinearLayoutAction(private val ref: Ref.ObjectRef<LinearLayout>) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // A null or non-LinearLayout argument makes this cast throw.
        ref.element = o as LinearLayout
    }
}
