package com.torritra.database;

import androidx.room.RoomDatabase;

public final class SessionFilterDeleteQuery extends k1.r_2 {
    public SessionFilterDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM SessionFilter";
    }
}
