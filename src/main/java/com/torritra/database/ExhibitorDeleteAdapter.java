package com.torritra.database;

import androidx.room.RoomDatabase;

public final class ExhibitorDeleteAdapter extends k1.r_2 {

    public ExhibitorDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every exhibitor row is removed.
        return "DELETE FROM exhibitorData";
    }
}
