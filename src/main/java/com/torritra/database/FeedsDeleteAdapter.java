package com.torritra.database;

import androidx.room.RoomDatabase;

public final class FeedsDeleteAdapter
extends k1.r_2 {
    public FeedsDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so running it empties feedsItem entirely.
        return "DELETE FROM feedsItem";
    }
}
