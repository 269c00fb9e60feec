/*
 * Adapts a Kotlin function into a LiveData Observer and passes every emitted value to that
 * function.
 */
package app.onboarding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverWrapper(private val wrapped: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers are equal when their wrapped functions are equal, so a fresh wrapper of the
     * same function matches an existing one. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && wrapped == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function1<Any?, Unit> {
        return wrapped
    }

    override fun hashCode(): Int {
        return wrapped.hashCode()
    }

    override fun onChanged(o: Any?) {
        o.let(wrapped)
    }
}
