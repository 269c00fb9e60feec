/*
 * Declares deferred RxJava sources over exhibitor rating responses.
 */
package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface ExhibitorRatingDao {

    /**
     * Typed as a Single of Int, so it ends with one value or an error, and may itself be null.
     */
    fun getAll(): SingleFromCallable<Int>?

    fun insert(response: ExhibitorRatingResponse): MaybeFromCallable<Long>?

    fun deleteAll(): MaybeFromCallable<ExhibitorRatingResponse>
}
