/*
 * Supplies the statement that deletes every row of the Lounge table, kept by Room for reuse
 * between calls.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LoungeDeleteQuery extends SharedSQLiteStatement {

    public LoungeDeleteQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Lounge";
    }
}
