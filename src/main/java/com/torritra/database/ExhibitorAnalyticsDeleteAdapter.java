package com.torritra.database;

import androidx.room.RoomDatabase;

public final class ExhibitorAnalyticsDeleteAdapter extends k1.r_2 {
    public ExhibitorAnalyticsDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every exhibitorAnalyticsActiveUser row is removed.
        return "DELETE FROM exhibitorAnalyticsActiveUser";
    }
}
