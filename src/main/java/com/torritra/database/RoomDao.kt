package com.torritra.database

import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Rooms and joined rooms each have their own insert, read and delete.
 */
interface RoomDao {
    fun insert(response: RoomResponse): SingleFromCallable<Long>

    fun insertJoinedRoom(response: JoinRoomResponse): SingleFromCallable<Long>

    /**
     * Both reads may return null, and their lists may hold null entries.
     */
    fun getAll(): b_2<MutableList<PersistedRooms?>?>?

    fun getJoinedRooms(): b_2<MutableList<PersistedJoinedRooms?>?>?

    fun deleteAll(): SingleFromCallable<Int>

    fun deleteJoinedRooms(): SingleFromCallable<Int>
}
