/*
 * Provides a compiled statement, reused through acquire and release, that clears every row of
 * exhibitorAnalyticsActiveUser because the DELETE has no WHERE clause.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorAnalyticsDeleteAdapter extends SharedSQLiteStatement {
    public ExhibitorAnalyticsDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exhibitorAnalyticsActiveUser";
    }
}
