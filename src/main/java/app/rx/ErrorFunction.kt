package app.rx

import io.reactivex.functions.Function

/**
 * Turns a stream's error into a value with mapper, for ObservableOnErrorReturn, so that the
 * failure reaches the observer as a state. kind names the call site that built it.
 */
class ErrorFunction<R : Any>(@JvmField val mapper: (Throwable) -> R, @JvmField val kind: Int) : Function<Throwable, R> {
    override fun apply(throwable: Throwable): R = mapper(throwable)
}
