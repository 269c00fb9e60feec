/*
 * Error callback singleton that takes an Error and does nothing with it.
 */
package app.main

import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda

internal object IgnoreErrorHandler : Lambda<Unit>(1), Function1<Error, Unit> {

    override fun invoke(p1: Error) {
    }
}
