/*
 * Maps the first row of a caller-built Room query into a MeetingResponse. The meetings column
 * holds text that StringConverter.jsonToObject turns into a Meetings object. call() returns null
 * when the query has no rows.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.meeting.Meetings;

import java.util.concurrent.Callable;

public final class MeetingQueryCallable implements Callable<MeetingResponse> {
    public final RoomSQLiteQuery statement;
    public final MeetingDaoImpl dao;

    public MeetingQueryCallable(MeetingDaoImpl meetingDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = meetingDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final MeetingResponse call() {
        MeetingResponse meetingResponse = null;
        String meetingsJson = null;
        final Cursor query = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int meetingsIndex = CursorUtil.getColumnIndexOrThrow(query, "meetings");
            if (query.moveToFirst()) {
                // id is read as a String here, with a NULL column giving null.
                String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                if (!query.isNull(meetingsIndex)) {
                    meetingsJson = query.getString(meetingsIndex);
                }
                // jsonToObject receives null when the meetings column is NULL, since meetingsJson
                // keeps its initial value in that case.
                Meetings meetings = StringConverter.jsonToObject(meetingsJson);
                meetingResponse = new MeetingResponse(id, meetings);
                return meetingResponse;
            }
            return null;
        } finally {
            // The finally closes the cursor on every exit from the try.
            query.close();
        }
    }

    /**
     * statement.release() is reached only from here, never from call().
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
