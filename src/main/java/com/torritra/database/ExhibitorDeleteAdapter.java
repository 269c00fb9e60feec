/*
 * Supplies one reusable SQLite statement that clears the whole exhibitor table; it has no WHERE
 * clause and binds no arguments.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorDeleteAdapter extends SharedSQLiteStatement {

    public ExhibitorDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exhibitorData";
    }
}
