package com.torritra.database

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.internal.operators.single.a_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Records are looked up and removed by userId, and deleteAll clears every record.
 */
interface BlockedUsersDao {

    fun insert(record: BlockedUsers): SingleFromCallable<Long>

    fun getByUserId(userId: String): a_2<BlockedUsers?>

    fun deleteByUserId(userId: String): SingleFromCallable<Int>

    fun deleteAll(): SingleFromCallable<Int>
}
