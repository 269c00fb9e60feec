package com.torritra.database

import com.torritra.models.feeds.FeedsItem
import io.reactivex.internal.operators.maybe.MaybeFromCallable

/**
 * Only a read of the cached feed items is declared here, under the name deleteAll.
 */
interface ActivityLogDao {

    fun deleteAll(): MaybeFromCallable<ArrayList<FeedsItem>>
}
