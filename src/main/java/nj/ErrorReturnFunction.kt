package nj

import io.reactivex.functions.Function

/**
 * An Rx onErrorReturn step that turns the failure into a value with a Kotlin function. kind is the
 * call site's number; every call site applies its function, so it changes nothing here.
 */
class ErrorReturnFunction<R : Any>(private val function: (Throwable) -> R, val kind: Int) : Function<Throwable, R> {
    override fun apply(throwable: Throwable): R = function(throwable)
}
