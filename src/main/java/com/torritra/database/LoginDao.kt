/*
 * Declares deferred RxJava sources that store login responses and get an Int from deleteAll.
 */
package com.torritra.database

import com.torritra.models.login.LoginResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable

interface LoginDao {

    fun insert(response: LoginResponse): MaybeFromCallable<Long>?

    fun deleteAll(): MaybeFromCallable<Int>

}
