/*
 * Reads at most one RoomResponse from a query prepared by RoomResponseDao. call() runs the query
 * on the DAO's database and resolves every expected column index up front. It then rebuilds the
 * first row into a RoomResponse with an optional embedded RoomsItem. JSON text columns are parsed
 * with Gson into lists. The query object is kept for the callable's lifetime and is only released
 * in finalize().
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.roomresponse.RoomsItem;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomResponseCallable implements Callable {
    public final RoomResponseDao __db;

    /**
     * The query arrives already built with its arguments bound. call() reads it but never releases
     * it.
     */
    public final RoomSQLiteQuery __statement;

    public RoomResponseCallable(RoomResponseDao paramRoomResponseDao, RoomSQLiteQuery paramQuery) {
        this.__db = paramRoomResponseDao;
        this.__statement = paramQuery;
    }

    /**
     * The release happens here instead of at the end of call(), so call() can run more than once
     * on the same bound query. The query goes back to Room's pool only when this object is
     * garbage-collected.
     */
    @Override
    public final void finalize() {
        this.__statement.release();
    }

    @Override
    public final Object call() {
        // false tells DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.__db.database, this.__statement, false, null);
        RoomResponse roomResponse = null;
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column. All 22
            // are resolved before any row is read, and the finally block still closes the cursor.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int rooms = CursorUtil.getColumnIndexOrThrow(cursor, "rooms");
            int totalPages = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            int roomroomStartMilli = CursorUtil.getColumnIndexOrThrow(cursor, "roomroomStartMilli");
            int roomisModerator = CursorUtil.getColumnIndexOrThrow(cursor, "roomisModerator");
            int roombanner = CursorUtil.getColumnIndexOrThrow(cursor, "roombanner");
            int roomdescription = CursorUtil.getColumnIndexOrThrow(cursor, "roomdescription");
            int roompriority = CursorUtil.getColumnIndexOrThrow(cursor, "roompriority");
            int roomshareAVPermission = CursorUtil.getColumnIndexOrThrow(cursor, "roomshareAVPermission");
            int roomisLive = CursorUtil.getColumnIndexOrThrow(cursor, "roomisLive");
            int roomuserCount = CursorUtil.getColumnIndexOrThrow(cursor, "roomuserCount");
            int roomname = CursorUtil.getColumnIndexOrThrow(cursor, "roomname");
            int roomroomExipryMilli = CursorUtil.getColumnIndexOrThrow(cursor, "roomroomExipryMilli");
            int roomid = CursorUtil.getColumnIndexOrThrow(cursor, "roomid");
            int roomroomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomroomId");
            int roompartnerId = CursorUtil.getColumnIndexOrThrow(cursor, "roompartnerId");
            int roomspectatingCount = CursorUtil.getColumnIndexOrThrow(cursor, "roomspectatingCount");
            int roomroomType = CursorUtil.getColumnIndexOrThrow(cursor, "roomroomType");
            int roommoderatorData = CursorUtil.getColumnIndexOrThrow(cursor, "roommoderatorData");
            int roomexhibitorLogo = CursorUtil.getColumnIndexOrThrow(cursor, "roomexhibitorLogo");
            int roomisCoded = CursorUtil.getColumnIndexOrThrow(cursor, "roomisCoded");
            int roomdominantColor = CursorUtil.getColumnIndexOrThrow(cursor, "roomdominantColor");
            // Only the first row is used. An empty result skips this block, leaves roomResponse
            // null and returns null.
            if (cursor.moveToFirst()) {
                Integer integer = cursor.isNull(id) ? null : Integer.valueOf(cursor.getInt(id));
                String str1 = cursor.isNull(rooms) ? null : cursor.getString(rooms);
                // A TypeToken is needed because Gson cannot recover List<RoomsItem> from a raw
                // List class. A null column gives a null string, and Gson returns null for that.
                // Malformed JSON throws, and the cursor is still closed.
                Type type = new TypeToken<List<RoomsItem>>() {}.getType();
                List list = (List) new Gson().fromJson(str1, type);
                String str2 = cursor.isNull(totalPages) ? null : cursor.getString(totalPages);
                RoomsItem roomsItem = null;
                // The embedded room is only built when at least one of its columns holds a value
                if (!cursor.isNull(roomroomStartMilli) || !cursor.isNull(roomisModerator) || !cursor.isNull(roombanner) || !cursor.isNull(roomdescription) || !cursor.isNull(roompriority) || !cursor.isNull(roomshareAVPermission) || !cursor.isNull(roomisLive) || !cursor.isNull(roomuserCount) || !cursor.isNull(roomname) || !cursor.isNull(roomroomExipryMilli) || !cursor.isNull(roomid) || !cursor.isNull(roomroomId) || !cursor.isNull(roompartnerId) || !cursor.isNull(roomspectatingCount) || !cursor.isNull(roomroomType) || !cursor.isNull(roommoderatorData) || !cursor.isNull(roomexhibitorLogo) || !cursor.isNull(roomisCoded) || !cursor.isNull(roomdominantColor)) {
                    // Every embedded column is read with getString. A numeric value stored as the
                    // integer 5 therefore comes back as "5", matching the RoomsItem constructor's
                    // string parameters.
                    String str3 = cursor.isNull(roomroomStartMilli) ? null : cursor.getString(roomroomStartMilli);
                    String str4 = cursor.isNull(roomisModerator) ? null : cursor.getString(roomisModerator);
                    String str5 = cursor.isNull(roombanner) ? null : cursor.getString(roombanner);
                    String str6 = cursor.isNull(roomdescription) ? null : cursor.getString(roomdescription);
                    String str7 = cursor.isNull(roompriority) ? null : cursor.getString(roompriority);
                    String str8 = cursor.isNull(roomshareAVPermission) ? null : cursor.getString(roomshareAVPermission);
                    String str9 = cursor.isNull(roomisLive) ? null : cursor.getString(roomisLive);
                    String str10 = cursor.isNull(roomuserCount) ? null : cursor.getString(roomuserCount);
                    String str11 = cursor.isNull(roomname) ? null : cursor.getString(roomname);
                    String str12 = cursor.isNull(roomroomExipryMilli) ? null : cursor.getString(roomroomExipryMilli);
                    String str13 = cursor.isNull(roomid) ? null : cursor.getString(roomid);
                    String str14 = cursor.isNull(roomroomId) ? null : cursor.getString(roomroomId);
                    String str15 = cursor.isNull(roompartnerId) ? null : cursor.getString(roompartnerId);
                    String str16 = cursor.isNull(roomspectatingCount) ? null : cursor.getString(roomspectatingCount);
                    String str17 = cursor.isNull(roomroomType) ? null : cursor.getString(roomroomType);
                    String str18 = cursor.isNull(roommoderatorData) ? null : cursor.getString(roommoderatorData);
                    // moderatorData is the one embedded column parsed as JSON, into a list of
                    // strings. A NULL column yields a null list.
                    Type type2 = new TypeToken<List<String>>() {}.getType();
                    List list2 = (List) new Gson().fromJson(str18, type2);
                    String str19 = cursor.isNull(roomexhibitorLogo) ? null : cursor.getString(roomexhibitorLogo);
                    String str20 = cursor.isNull(roomisCoded) ? null : cursor.getString(roomisCoded);
                    String str21 = cursor.isNull(roomdominantColor) ? null : cursor.getString(roomdominantColor);
                    // Arguments follow the column read order, with the parsed moderator list at
                    // position 16 in place of its raw text.
                    roomsItem = new RoomsItem(str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, str17, list2, str19, str20, str21);
                }
                // totalPages is read third but passed last, after the embedded room, to match the
                // RoomResponse constructor.
                roomResponse = new RoomResponse(integer, list, roomsItem, str2);
            }
        } finally {
            cursor.close();
        }
        return roomResponse;
    }
}
