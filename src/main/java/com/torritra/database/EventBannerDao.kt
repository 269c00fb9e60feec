/*
 * Declares deferred RxJava sources over event banner responses.
 */
package com.torritra.database

import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface EventBannerDao {

    fun insert(response: EventBannerResponse): MaybeFromCallable<Long>?

    /**
     * Reads the stored banner; getAll clears the table.
     */
    fun deleteAll(): MaybeFromCallable<EventBannerResponse>

    /**
     * Emits an Int, not a banner, and as a Single it ends in a value or an error, never empty.
     */
    fun getAll(): SingleFromCallable<Int>

}
