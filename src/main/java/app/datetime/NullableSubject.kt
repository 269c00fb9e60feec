/*
 * Passes optional values through a BehaviorSubject, which cannot carry null, by emitting a
 * per-instance sentinel object in place of null. observe filters items with NotEqualsPredicate and
 * runs DistinctSubjectCallback after each item that passes.
 */
package app.datetime

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NullableSubject<T : Any> {
    public val subject = BehaviorSubject.create<T>()
    public val NULL_SENTINEL = Any()

    fun observe(): Observable<T> {
        val filtered: Observable<T> = subject
            .filter(NotEqualsPredicate(this)::invoke)
        val onNext = DistinctSubjectCallback<T>(this)

        return filtered.doAfterNext(onNext::invoke)
    }

    fun emit(value: Boolean?) {
        if (value == null) {
            subject.onNext(NULL_SENTINEL as T)
        } else {
            subject.onNext(value as T)
        }
    }
}
