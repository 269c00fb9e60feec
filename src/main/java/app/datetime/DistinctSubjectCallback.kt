/*
 * After any value other than the subject's sentinel passes, pushes the sentinel into the subject.
 */
package app.datetime

internal class DistinctSubjectCallback<T : Any>(private val subject: NullableSubject<T>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value != subject.NULL_SENTINEL) {
            subject.subject.onNext(subject.NULL_SENTINEL as T)
        }
    }
}
