/*
 * Supplies the shared statement's SQL: an unconditional DELETE that removes every row of the
 * Speaker table.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SpeakerDeleteAdapter extends SharedSQLiteStatement {
    public SpeakerDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Speaker";
    }
}
