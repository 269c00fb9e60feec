package nj

import io.reactivex.functions.Function

/**
 * An Rx map step that hands each value to a Kotlin function. kind is the call site's number;
 * every call site applies its function, so it changes nothing here.
 */
class MapFunction<T : Any, R : Any>(private val function: (T) -> R, val kind: Int) : Function<T, R> {
    override fun apply(value: T): R = function(value)
}
