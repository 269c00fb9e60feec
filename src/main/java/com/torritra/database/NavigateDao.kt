package com.torritra.database

import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

interface NavigateDao {

    fun insert(response: NavigateCallResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>

    /**
     * getAll is non-null but yields a nullable response, and insert may return null.
     */
    fun getAll(): b_2<NavigateCallResponse?>
}
