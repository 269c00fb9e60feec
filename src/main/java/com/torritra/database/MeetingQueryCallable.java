package com.torritra.database;

import android.database.Cursor;

import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.meeting.Meetings;

import java.util.concurrent.Callable;

public final class MeetingQueryCallable implements Callable<MeetingResponse> {
    public final k1.o statement;
    public final MeetingDaoImpl dao;

    public MeetingQueryCallable(MeetingDaoImpl meetingDaoImpl, k1.o roomSQLiteQuery) {
        dao = meetingDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final MeetingResponse call() {
        MeetingResponse meetingResponse = null;
        String meetingsJson = null;
        // The cursor is closed in finally, even when the converter throws.
        final Cursor query = androidx.activity.s_2.l(dao.database, this.statement);
        try {
            int idIndex = androidx.activity.r_2.F(query, "id");
            int meetingsIndex = androidx.activity.r_2.F(query, "meetings");
            // Only the first row is read; an empty result returns null.
            if (query.moveToFirst()) {
                String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                if (!query.isNull(meetingsIndex)) {
                    meetingsJson = query.getString(meetingsIndex);
                }
                // meetingsJson stays null when the column is NULL and is still passed to
                // jsonToObject.
                Meetings meetings = StringConverter.jsonToObject(meetingsJson);
                meetingResponse = new MeetingResponse(id, meetings);
                return meetingResponse;
            }
            return null;
        } finally {
            query.close();
        }
    }

    /**
     * statement.f() is reached only from here, never from call().
     */
    @Override
    public final void finalize() {
        statement.f();
    }
}
