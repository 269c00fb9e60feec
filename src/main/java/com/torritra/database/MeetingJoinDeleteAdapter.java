/*
 * Keeps a reusable compiled DELETE that empties MeetingsJoin, since the statement has no WHERE
 * clause.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MeetingJoinDeleteAdapter extends SharedSQLiteStatement {
    public MeetingJoinDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MeetingsJoin";
    }
}
