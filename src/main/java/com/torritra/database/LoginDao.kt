package com.torritra.database

import com.torritra.models.login.LoginResponse
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * There is no read method, and insert may return null.
 */
interface LoginDao {
    fun insert(response: LoginResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>
}
