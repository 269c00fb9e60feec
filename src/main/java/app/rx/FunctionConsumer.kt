package app.rx

import io.reactivex.functions.Consumer

/**
 * Hands each value of a subscription to a result handler. kind tags the subscription for its
 * caller (14 a user's quiz entries, 16 a contest's responses or an exhibitor list).
 */
class FunctionConsumer<T>(private val handler: (T) -> Unit, val kind: Int) : Consumer<T> {
    override fun accept(t: T) {
        handler(t)
    }
}
