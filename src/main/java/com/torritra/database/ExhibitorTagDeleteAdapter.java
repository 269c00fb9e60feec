package com.torritra.database;

import androidx.room.RoomDatabase;

public final class ExhibitorTagDeleteAdapter extends k1.r_2 {
    public ExhibitorTagDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * There is no WHERE clause, so every exhibitorTag row is removed.
     */
    @Override
    public final String b() {
        return "DELETE FROM exhibitorTag";
    }
}
