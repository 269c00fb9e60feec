/*
 * Callback that takes a Boolean, ignores it and only calls requireActivity on the fragment.
 */
package app.events

import kotlin.jvm.internal.Lambda

class BooleanResultHandler(private val fragment: ReceptionFragment) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(bool: Boolean) {
        fragment.requireActivity()
    }
}
