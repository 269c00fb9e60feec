package app.rx

import io.reactivex.functions.Consumer

/**
 * Hands each value of a subscription to a callback. kind tags the subscription for its caller (16
 * a contest's responses).
 */
class CallbackConsumer<T>(private val callback: (T) -> Unit, val kind: Int) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
