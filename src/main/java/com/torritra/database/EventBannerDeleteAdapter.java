/*
 * Holds a reusable compiled statement that removes every row of event_banner, since the DELETE has
 * no WHERE clause.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventBannerDeleteAdapter extends SharedSQLiteStatement {
    public EventBannerDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM event_banner";
    }
}
