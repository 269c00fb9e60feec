/*
 * A reusable Room statement that removes every row of exhibitorAnalytics, with no WHERE clause and
 * no arguments to bind.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorAnalyticsDeleteAll extends SharedSQLiteStatement
{
    public ExhibitorAnalyticsDeleteAll(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final String createQuery()
    {
        return "DELETE FROM exhibitorAnalytics";
    }
}
