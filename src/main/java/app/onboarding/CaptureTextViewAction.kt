/*
 * Writes the TextView it receives into a shared reference that the caller reads later.
 */
package app.onboarding

import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CaptureTextViewAction(private val ref: Ref.ObjectRef<TextView>) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // A null or non-TextView argument makes this cast throw.
        ref.element = o as TextView
    }
}
