package com.torritra.database;

import androidx.room.RoomDatabase;

public final class EventBannerDeleteAdapter extends k1.r_2 {
    public EventBannerDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every event_banner row is removed.
        return "DELETE FROM event_banner";
    }
}
