package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.torritra.models.meeting.MeetingJoinResponse;

import java.util.concurrent.Callable;

/**
 * Builds a MeetingJoinResponse from the first row only. Returns null when the query returns no
 * rows.
 */
public final class MeetingJoinQueryCallable implements Callable {
    public final MeetingJoinDaoImpl database;
    public final k1.o query;

    public MeetingJoinQueryCallable(MeetingJoinDaoImpl meetingJoinDaoImpl, k1.o roomSQLiteQuery) {
        this.database = meetingJoinDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MeetingJoinResponse meetingJoinResponse = null;
        // slotDuration stays null when the column is NULL in the first row.
        String slotDuration = null;
        Cursor cursor = s_2.l(this.database.database, this.query);
        try {
            int idIndex = r_2.F(cursor, "id");
            int screenShareTokenIndex = r_2.F(cursor, "channelUserScreenShareToken");
            int userTokenIndex = r_2.F(cursor, "channelUserToken");
            int tokenExpiryIndex = r_2.F(cursor, "channelUserTokenExpiryMilli");
            int timerEndIndex = r_2.F(cursor, "timerEndTimeMilli");
            int slotDurationIndex = r_2.F(cursor, "slotDuration");
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String screenShareToken = cursor.isNull(screenShareTokenIndex) ? null : cursor.getString(screenShareTokenIndex);
                String userToken = cursor.isNull(userTokenIndex) ? null : cursor.getString(userTokenIndex);
                // channelUserTokenExpiryMilli is read as a String, while timerEndTimeMilli is read
                // as a Long. Changing a column's stored type means changing its getter here.
                String tokenExpiry = cursor.isNull(tokenExpiryIndex) ? null : cursor.getString(tokenExpiryIndex);
                Long timerEnd = cursor.isNull(timerEndIndex) ? null : Long.valueOf(cursor.getLong(timerEndIndex));
                if (!cursor.isNull(slotDurationIndex)) {
                    slotDuration = cursor.getString(slotDurationIndex);
                }
                // Arguments follow the constructor's positions, and any of the six may be null.
                meetingJoinResponse = new MeetingJoinResponse(id, screenShareToken, userToken, tokenExpiry, timerEnd, slotDuration);
            }
            return meetingJoinResponse;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.f();
    }
}
