package app.datetime

import io.reactivex.Observable

/**
 * Lets null be emitted by sending a private sentinel object in its place.
 */
internal class NullableSubject<T> {
    public val subject = fm.a_2<T>()
    /**
     * A fresh object per instance, so only this wrapper's own emissions can equal it.
     */
    public val NULL_SENTINEL = Any()

    fun observe(): Observable<T> {
        val filtered: Observable<T> = subject
            .filter(NotEqualsPredicate<T>(this))
        val onNext = DistinctSubjectCallback<T>(this)

        // The callback runs after downstream has handled each value.
        return filtered.doAfterNext(onNext)
    }

    fun emit(value: Boolean?) {
        if (value == null) {
            subject.onNext(NULL_SENTINEL as T)
        } else {
            subject.onNext(value as T)
        }
    }
}
