package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable

/**
 * There is no delete method, and getAll gives one response rather than a list.
 */
interface ExhibitorBookmarkDao {

    fun insert(response: ExhibitorBookmarkResponse): MaybeFromCallable<Long>?

    fun getAll(): MaybeFromCallable<ExhibitorBookmarkResponse>
}
