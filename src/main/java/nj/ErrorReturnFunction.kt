package nj

import io.reactivex.functions.Function

/**
 * Turns a stream's failure into a last value with mapper, for ObservableOnErrorReturn. kind names
 * the call site that built it; every call site maps the same way.
 */
class ErrorReturnFunction<R : Any>(@JvmField val mapper: (Throwable) -> R, @JvmField val kind: Int) : Function<Throwable, R> {
    override fun apply(error: Throwable): R = mapper(error)
}
