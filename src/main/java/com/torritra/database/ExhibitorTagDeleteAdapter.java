/*
 * Supplies a shared compiled statement that removes all rows from exhibitorTag; with no WHERE
 * clause, nothing is kept.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorTagDeleteAdapter extends SharedSQLiteStatement {
    public ExhibitorTagDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exhibitorTag";
    }
}
