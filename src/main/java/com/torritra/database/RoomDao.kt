package com.torritra.database

import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * Rooms and joined rooms each have their own insert, read and delete.
 */
interface RoomDao {
    fun insert(response: RoomResponse): CallableSingle<Long>

    fun insertJoinedRoom(response: JoinRoomResponse): CallableSingle<Long>

    /**
     * Both reads may return null, and their lists may hold null entries.
     */
    fun getAll(): b_2<MutableList<PersistedRooms?>?>?

    fun getJoinedRooms(): b_2<MutableList<PersistedJoinedRooms?>?>?

    fun deleteAll(): CallableSingle<Int>

    fun deleteJoinedRooms(): CallableSingle<Int>
}
