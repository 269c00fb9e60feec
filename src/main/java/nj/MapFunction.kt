package nj

import io.reactivex.functions.Function

/**
 * Maps each value of a stream with mapper, for ObservableMap. kind names the call site that built
 * it; every call site maps the same way.
 */
class MapFunction<T : Any, R : Any>(@JvmField val mapper: (T) -> R, @JvmField val kind: Int) : Function<T, R> {
    override fun apply(value: T): R = mapper(value)
}
