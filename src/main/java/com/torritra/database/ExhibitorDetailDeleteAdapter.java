/*
 * Holds a reusable statement that removes every row of exhibitorDetails, with no filter or bound
 * arguments.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorDetailDeleteAdapter extends SharedSQLiteStatement {
    public ExhibitorDetailDeleteAdapter(RoomDatabase paramRoomDatabase) {
        super(paramRoomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exhibitorDetails";
    }
}
