/*
 * Loads the stored join-room details from the Room database and rebuilds them as a single
 * JoinRoomResponse. The DAO provides the database handle and the caller provides a prepared
 * RoomSQLiteQuery. call() runs the query, looks up all twenty-five column indexes, then reads only
 * the first row. Three columns are read as integers and liveUserData is decoded from JSON with
 * Gson. The other twenty-one, including those named like flags or millisecond values, are read as
 * strings. The query is held for the loader's whole life and released back to Room only from
 * finalize().
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.joinroom.LiveUserDataItem;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements raw Callable, so call() returns Object; the caller casts it to JoinRoomResponse, and
 * the value may be null.
 */
public final class JoinRoomLoader
implements Callable {
    /**
     * Supplies only the database field the query runs against.
     */
    public final RoomResponseDao dao;
    /**
     * Arrives with any arguments already bound; call() passes it to DBUtil.query unchanged.
     */
    public final RoomSQLiteQuery query;

    public JoinRoomLoader(RoomResponseDao roomResponseDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = roomResponseDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // If this throws, no cursor exists to close. From the next line on, finally closes it
        // whatever happens.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // All indexes are looked up first, so a result lacking any named column fails with
            // IllegalArgumentException even if it has no rows.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int activeAVCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "activeAVCount");
            int isModeratorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isModerator");
            int isRecodingAllowColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRecodingAllow");
            int joinPermissionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "joinPermission");
            int channelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
            int liveUserDataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveUserData");
            int maximumVideoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maximumVideo");
            int agoraJoinIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agoraJoinId");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int roomNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "roomName");
            int tokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int apiCurrentMilliColumn = CursorUtil.getColumnIndexOrThrow(cursor, "apiCurrentMilli");
            int shareAVPermissionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shareAVPermission");
            int recordingStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recordingStatus");
            int channelUserTokenExpiryMilliColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelUserTokenExpiryMilli");
            int isChatColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isChat");
            int isModerateQandAColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isModerateQandA");
            int isParticipantColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isParticipant");
            int isPollsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPolls");
            int isFeaturedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFeatured");
            int isQandAColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isQandA");
            int isRoomInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRoomInfo");
            int totalPagesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            // Returned as null when the query finds no row; a second or later row is never read.
            JoinRoomResponse joinRoomResponse = null;
            if (cursor.moveToFirst()) {
                // Numeric columns keep SQL NULL as a null Integer rather than letting getInt
                // produce a primitive.
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                Integer activeAVCount = cursor.isNull(activeAVCountColumn) ? null : Integer.valueOf(cursor.getInt(activeAVCountColumn));
                // Flag-like columns such as isModerator are read as text, so callers get the
                // stored string, not a boolean.
                String isModerator = cursor.isNull(isModeratorColumn) ? null : cursor.getString(isModeratorColumn);
                String isRecodingAllow = cursor.isNull(isRecodingAllowColumn) ? null : cursor.getString(isRecodingAllowColumn);
                String joinPermission = cursor.isNull(joinPermissionColumn) ? null : cursor.getString(joinPermissionColumn);
                String channel = cursor.isNull(channelColumn) ? null : cursor.getString(channelColumn);
                String liveUserDataJson = cursor.isNull(liveUserDataColumn) ? null : cursor.getString(liveUserDataColumn);
                // TypeToken keeps the LiveUserDataItem element type through erasure, so Gson
                // builds those objects. A NULL column decodes to a null list, and bad JSON throws
                // out of call() once finally has closed the cursor.
                Type type = new TypeToken<List<LiveUserDataItem>>() {}.getType();
                List liveUserData = (List)new Gson().fromJson(liveUserDataJson, type);
                Integer maximumVideo = cursor.isNull(maximumVideoColumn) ? null : Integer.valueOf(cursor.getInt(maximumVideoColumn));
                String agoraJoinId = cursor.isNull(agoraJoinIdColumn) ? null : cursor.getString(agoraJoinIdColumn);
                // The type column lands in roomType because the name type is already taken by the
                // local Type variable above.
                String roomType = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                String roomName = cursor.isNull(roomNameColumn) ? null : cursor.getString(roomNameColumn);
                String token = cursor.isNull(tokenColumn) ? null : cursor.getString(tokenColumn);
                String uid = cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn);
                // Read with getString, so a number stored in this column comes back as its decimal
                // text, for example 5000 as "5000". The same holds for channelUserTokenExpiryMilli
                // and totalPages.
                String apiCurrentMilli;
                if (cursor.isNull(apiCurrentMilliColumn)) {
                    apiCurrentMilli = null;
                } else {
                    apiCurrentMilli = cursor.getString(apiCurrentMilliColumn);
                }
                String shareAVPermission;
                if (cursor.isNull(shareAVPermissionColumn)) {
                    shareAVPermission = null;
                } else {
                    shareAVPermission = cursor.getString(shareAVPermissionColumn);
                }
                String recordingStatus;
                if (cursor.isNull(recordingStatusColumn)) {
                    recordingStatus = null;
                } else {
                    recordingStatus = cursor.getString(recordingStatusColumn);
                }
                String channelUserTokenExpiryMilli;
                if (cursor.isNull(channelUserTokenExpiryMilliColumn)) {
                    channelUserTokenExpiryMilli = null;
                } else {
                    channelUserTokenExpiryMilli = cursor.getString(channelUserTokenExpiryMilliColumn);
                }
                String isChat;
                if (cursor.isNull(isChatColumn)) {
                    isChat = null;
                } else {
                    isChat = cursor.getString(isChatColumn);
                }
                String isModerateQandA;
                if (cursor.isNull(isModerateQandAColumn)) {
                    isModerateQandA = null;
                } else {
                    isModerateQandA = cursor.getString(isModerateQandAColumn);
                }
                String isParticipant;
                if (cursor.isNull(isParticipantColumn)) {
                    isParticipant = null;
                } else {
                    isParticipant = cursor.getString(isParticipantColumn);
                }
                String isPolls;
                if (cursor.isNull(isPollsColumn)) {
                    isPolls = null;
                } else {
                    isPolls = cursor.getString(isPollsColumn);
                }
                String isFeatured;
                if (cursor.isNull(isFeaturedColumn)) {
                    isFeatured = null;
                } else {
                    isFeatured = cursor.getString(isFeaturedColumn);
                }
                String isQandA;
                if (cursor.isNull(isQandAColumn)) {
                    isQandA = null;
                } else {
                    isQandA = cursor.getString(isQandAColumn);
                }
                String isRoomInfo = cursor.isNull(isRoomInfoColumn) ? null : cursor.getString(isRoomInfoColumn);
                String totalPages = cursor.isNull(totalPagesColumn) ? null : cursor.getString(totalPagesColumn);
                // All twenty-five values go in by position, and most are Strings, so a swapped
                // pair would still compile. Keep this order matched to the JoinRoomResponse
                // constructor.
                joinRoomResponse = new JoinRoomResponse(id, activeAVCount, isModerator, isRecodingAllow, joinPermission, channel, liveUserData, maximumVideo, agoraJoinId, roomType, roomName, token, uid, apiCurrentMilli, shareAVPermission, recordingStatus, channelUserTokenExpiryMilli, isChat, isModerateQandA, isParticipant, isPolls, isFeatured, isQandA, isRoomInfo, totalPages);
            }
            return joinRoomResponse;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Releases the query to Room's pool only when garbage collection finalizes this loader. Until
     * then the same query stays usable for repeated call() runs.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
