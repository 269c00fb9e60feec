package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * There is no delete method, and getAll gives one nullable response rather than a list.
 */
interface ExhibitorBookmarkDao {

    fun insert(response: ExhibitorBookmarkResponse): SingleFromCallable<Long>?

    fun getAll(): SingleFromCallable<ExhibitorBookmarkResponse?>

}
