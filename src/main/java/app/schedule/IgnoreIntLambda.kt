/*
 * A one-argument Int callback that does nothing, shared through a single static instance.
 */
package app.schedule

import kotlin.jvm.internal.Lambda

internal class IgnoreIntLambda : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(value: Int) {
        // the value is ignored
    }

    companion object {
        @JvmField
        val INSTANCE = IgnoreIntLambda()
    }
}
