/*
 * Maps the first row of the given Room query to a MeetingJoinResponse with six nullable fields, or
 * returns null when no rows come back. The field named database holds the dao, whose own database
 * field is the RoomDatabase that is queried. The query is released in finalize(), not at the end
 * of call().
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.meeting.MeetingJoinResponse;

import java.util.concurrent.Callable;

public final class MeetingJoinQueryCallable implements Callable {
    /**
     * Despite its name, this holds the dao, not the RoomDatabase.
     */
    public final MeetingJoinDaoImpl database;
    public final RoomSQLiteQuery query;

    public MeetingJoinQueryCallable(MeetingJoinDaoImpl meetingJoinDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = meetingJoinDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MeetingJoinResponse meetingJoinResponse = null;
        String slotDuration = null;
        // The cursor is read directly, with no copy and no cancellation signal, and is closed in
        // the finally block on every path.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Looking up all six column indexes first makes a missing column throw before any row
            // is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int screenShareTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUserScreenShareToken");
            int userTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUserToken");
            int tokenExpiryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUserTokenExpiryMilli");
            int timerEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timerEndTimeMilli");
            int slotDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slotDuration");
            // Any rows after the first are ignored, and an empty result yields null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String screenShareToken = cursor.isNull(screenShareTokenIndex) ? null : cursor.getString(screenShareTokenIndex);
                String userToken = cursor.isNull(userTokenIndex) ? null : cursor.getString(userTokenIndex);
                // The expiry column is read as a String, so its value reaches MeetingJoinResponse
                // as text, not as a number.
                String tokenExpiry = cursor.isNull(tokenExpiryIndex) ? null : cursor.getString(tokenExpiryIndex);
                // Only the timer end column is read as a number, boxed to Long so that NULL stays
                // null instead of becoming 0.
                Long timerEnd = cursor.isNull(timerEndIndex) ? null : Long.valueOf(cursor.getLong(timerEndIndex));
                if (!cursor.isNull(slotDurationIndex)) {
                    slotDuration = cursor.getString(slotDurationIndex);
                }
                // Arguments follow the column order above: id, screen share token, user token,
                // expiry, timer end, slot duration.
                meetingJoinResponse = new MeetingJoinResponse(id, screenShareToken, userToken, tokenExpiry, timerEnd, slotDuration);
            }
            return meetingJoinResponse;
        } finally {
            cursor.close();
        }
    }

    /**
     * Releases the pooled query when the callable is collected, so call() can be run again until
     * then.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
