/*
 * Writes the ImageView it receives into a shared reference that the caller reads later.
 */
package app.onboarding

import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CaptureImageViewAction(private val ref: Ref.ObjectRef<ImageView>) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // A null or non-ImageView argument makes this cast throw.
        ref.element = o as ImageView
    }
}
