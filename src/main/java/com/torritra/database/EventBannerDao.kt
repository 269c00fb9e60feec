package com.torritra.database

import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

interface EventBannerDao {

    fun insert(response: EventBannerResponse): CallableSingle<Long>?

    fun deleteAll(): CallableSingle<Int>

    /**
     * getAll is non-null, but the banner it yields may be null.
     */
    fun getAll(): b_2<EventBannerResponse?>

}
