/*
 * Declares deferred RxJava sources over navigate call responses.
 */
package com.torritra.database

import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface NavigateDao {

    fun insert(response: NavigateCallResponse): MaybeFromCallable<Long>?

    /**
     * Reads the stored response; getAll clears the table.
     */
    fun deleteAll(): MaybeFromCallable<NavigateCallResponse>

    /**
     * Unlike insert, this return type is non-null, and as a Single it ends in one Int or an error.
     */
    fun getAll(): SingleFromCallable<Int>

}
