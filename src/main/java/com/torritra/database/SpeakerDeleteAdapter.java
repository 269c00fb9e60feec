package com.torritra.database;

import androidx.room.RoomDatabase;

public final class SpeakerDeleteAdapter extends k1.r_2 {
    public SpeakerDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every Speaker row is removed.
        return "DELETE FROM Speaker";
    }
}
