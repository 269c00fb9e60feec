package com.torritra.database

import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * Lounge people have their own insert and delete, and getAll returns lounges only.
 */
interface LoungeDao {

    fun insert(response: LoungeResponse): CallableSingle<Long>?


    fun insertPeople(response: LoungePeopleResponse): CallableSingle<Long>?


    fun getAll(): b_2<MutableList<LoungeResponse?>?>?


    fun deleteAll(): CallableSingle<Int>

    fun deletePeople(): CallableSingle<Int>


}
