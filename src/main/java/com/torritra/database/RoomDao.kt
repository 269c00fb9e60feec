package com.torritra.database

import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Rooms and joined rooms each have their own insert, read and delete.
 */
interface RoomDao {

    fun insert(response: RoomResponse): MaybeFromCallable<Long>

    fun insertJoinedRoom(response: JoinRoomResponse): MaybeFromCallable<Long>

    /**
     * getAll and getJoinedRooms clear a table and yield the count; deleteAll and
     * deleteJoinedRooms read the stored response.
     */
    fun getAll(): SingleFromCallable<Int?>

    fun getJoinedRooms(): SingleFromCallable<Int?>

    fun deleteAll(): MaybeFromCallable<RoomResponse>

    fun deleteJoinedRooms(): MaybeFromCallable<JoinRoomResponse>
}
