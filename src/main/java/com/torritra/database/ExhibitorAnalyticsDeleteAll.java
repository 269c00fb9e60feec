package com.torritra.database;

import androidx.room.RoomDatabase;

public final class ExhibitorAnalyticsDeleteAll extends k1.r_2
{
    public ExhibitorAnalyticsDeleteAll(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final String b()
    {
        // No WHERE clause, so every exhibitorAnalytics row is removed.
        return "DELETE FROM exhibitorAnalytics";
    }
}
