package nj

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The cached copy of a response, in the same envelope as a fresh one, so that a screen reads both
 * alike. An empty table completes without a value.
 */
internal fun <T> Maybe<T>.asCachedResponse(): Maybe<CommonResponse<T>> =
    map { CommonResponse(success = Success(data = it)) }

/**
 * Stores the data of a reply that carries no error before handing the reply on. A failed store
 * leaves the reply as it was: the cache is only a fallback for the next offline read.
 */
internal fun <T> Single<CommonResponse<T>>.cachingData(store: (T) -> Maybe<Long>?): Single<CommonResponse<T>> =
    flatMap { response ->
        val data = response.success?.data
        val stored = if (response.error == null && data != null) store(data) else null
        if (stored == null) Single.just(response)
        else stored.onErrorComplete().map { response }.toSingle(response)
    }

/**
 * Runs a table clear on the io scheduler without waiting for it: the repositories' clear calls
 * are made from the main thread just before a fresh fetch, which Room would refuse to run there.
 */
internal fun Single<*>.runInBackground() {
    subscribeOn(Schedulers.io()).subscribe({}, {})
}
