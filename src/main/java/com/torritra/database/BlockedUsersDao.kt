/*
 * Declares RxJava access to blocked-user records, each call returning a source that runs only when
 * subscribed.
 */
package com.torritra.database

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface BlockedUsersDao {

    fun insert(record: BlockedUsers): MaybeFromCallable<Long>

    /**
     * Returned as a Single, so it emits one list or an error.
     */
    fun getByUserId(userId: String): SingleFromCallable<List<BlockedUsers>>

    fun deleteByUserId(userId: String): MaybeFromCallable<Int>

    fun deleteAll(): MaybeFromCallable<Int>
}
