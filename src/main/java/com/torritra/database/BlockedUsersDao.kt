package com.torritra.database

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.internal.operators.single.a_2
import reactive.CallableSingle

/**
 * Records are looked up and removed by userId, and deleteAll clears every record.
 */
interface BlockedUsersDao {

    fun insert(record: BlockedUsers): CallableSingle<Long>

    fun getByUserId(userId: String): a_2<BlockedUsers?>

    fun deleteByUserId(userId: String): CallableSingle<Int>

    fun deleteAll(): CallableSingle<Int>
}
