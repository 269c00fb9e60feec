package com.torritra.database

import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Lounge people have their own insert; getAll reads them and deletePeople reads the lounges.
 */
interface LoungeDao {

    fun insert(response: LoungeResponse): MaybeFromCallable<Long>?

    fun insertPeople(response: LoungePeopleResponse): MaybeFromCallable<Long>?

    fun getAll(): MaybeFromCallable<LoungePeopleResponse>?

    fun deleteAll(): SingleFromCallable<Int>

    fun deletePeople(): MaybeFromCallable<LoungeResponse>
}
