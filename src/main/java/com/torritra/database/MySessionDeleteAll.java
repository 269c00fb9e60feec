package com.torritra.database;

import androidx.room.RoomDatabase;

public final class MySessionDeleteAll extends k1.r_2 {
    public MySessionDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause, so this clears the whole MySession table.
        return "DELETE FROM MySession";
    }
}
