/*
 * Adapts a one-argument function into a lifecycle Observer, and onChanged passes each value
 * straight to it. Equality is judged by the wrapped function against any Observer that is also a
 * FunctionAdapter, and hashCode uses that function's hash so equal wrappers hash alike.
 */
package app.controls.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper(val function: Function1<Any?, kotlin.Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int =
        function.hashCode()

    override fun getFunctionDelegate(): kotlin.Function<*> =
        function

    override fun onChanged(value: Any?) { function.invoke(value) }
}
