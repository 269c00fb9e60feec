package com.torritra.database

import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Read and clear only, and the list from getAll may be null or hold nulls.
 */
interface CachedDataDao {
    fun getAll(): b_2<MutableList<CachedData?>?>

    fun deleteAll(): SingleFromCallable<Int>
}
