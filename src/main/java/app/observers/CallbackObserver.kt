package app.observers

import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver

/**
 * An Rx observer that hands each value to [onNext]; an error ends the stream and is only printed.
 * Disposing it (e.g. through a CompositeDisposable) stops the subscription.
 */
class CallbackObserver<T : Any>(private val onNext: Consumer<in T>) : DisposableObserver<T>() {
    override fun onNext(value: T) {
        onNext.accept(value)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
    }
}
