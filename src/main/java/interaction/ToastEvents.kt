package interaction

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Messages that a screen shows briefly (a toast), sent by its view model. */
class ToastEvents {
    private val subject = PublishSubject.create<String>()

    fun emit(message: String) {
        subject.onNext(message)
    }

    fun asObservable(): Observable<String> = subject.hide()
}
