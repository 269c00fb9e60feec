package com.torritra.database

import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Lounge people have their own insert and delete, and getAll returns lounges only.
 */
interface LoungeDao {

    fun insert(response: LoungeResponse): SingleFromCallable<Long>?


    fun insertPeople(response: LoungePeopleResponse): SingleFromCallable<Long>?


    fun getAll(): b_2<MutableList<LoungeResponse?>?>?


    fun deleteAll(): SingleFromCallable<Int>

    fun deletePeople(): SingleFromCallable<Int>


}
