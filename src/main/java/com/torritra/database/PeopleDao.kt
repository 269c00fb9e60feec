/*
 * Declares deferred RxJava sources over people filter responses.
 */
package com.torritra.database

import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Every method here returns a non-null result.
 */
interface PeopleDao {

    fun insert(response: PeopleFilterResponse): MaybeFromCallable<Long>

    /**
     * Typed as a Single of Int, so it ends with a value or an error.
     */
    fun deleteAll(): SingleFromCallable<Int>

    /**
     * Typed as a Maybe of the response, so it can end with no item.
     */
    fun getAll(): MaybeFromCallable<PeopleFilterResponse>
}
