package app.meeting.scheduling

import io.reactivex.functions.Function

/**
 * Maps each response of a stream to the state that its screen binds, for ObservableMap. kind
 * names the call site that built it.
 */
class FeedListAdapterBinder<T : Any, R : Any>(@JvmField val mapper: (T) -> R, @JvmField val kind: Int) : Function<T, R> {
    override fun apply(value: T): R = mapper(value)
}
