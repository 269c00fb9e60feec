/*
 * Deletes the RecentSearchData rows that match a module name and an event id, with the two values
 * bound at placeholders 1 and 2.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchDeleteQuery extends SharedSQLiteStatement {
    public RecentSearchDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RecentSearchData Where moduleName =? And eventId = ?";
    }
}
