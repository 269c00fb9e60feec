package com.torritra.database

import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

interface EventBannerDao {

    fun insert(response: EventBannerResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>

    /**
     * getAll is non-null, but the banner it yields may be null.
     */
    fun getAll(): b_2<EventBannerResponse?>

}
