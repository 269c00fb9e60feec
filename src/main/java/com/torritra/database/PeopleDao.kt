package com.torritra.database

import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * Every method here returns a non-null result, and getAll's response may be null.
 */
interface PeopleDao {

    fun insert(response: PeopleFilterResponse): CallableSingle<Long>

    fun deleteAll(): CallableSingle<Int>

    fun getAll(): b_2<PeopleFilterResponse?>
}
