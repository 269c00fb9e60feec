package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Read and clear only: getAll clears the table and yields the count, deleteAll reads it.
 */
interface CachedDataDao {

    fun getAll(): SingleFromCallable<Int>

    fun deleteAll(): MaybeFromCallable<ExhibitorRemoveBookmarkResponse>
}
