package com.torritra.database

import com.torritra.models.login.LoginResponse
import reactive.CallableSingle

/**
 * There is no read method, and insert may return null.
 */
interface LoginDao {
    fun insert(response: LoginResponse): CallableSingle<Long>?

    fun deleteAll(): CallableSingle<Int>
}
