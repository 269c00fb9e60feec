package com.torritra.database

import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Every method here returns a non-null result, and getAll's response may be null.
 */
interface PeopleDao {

    fun insert(response: PeopleFilterResponse): SingleFromCallable<Long>

    fun deleteAll(): SingleFromCallable<Int>

    fun getAll(): b_2<PeopleFilterResponse?>
}
