package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Removes every row of Lounge, since the statement has no WHERE clause.
 */
public final class LoungeDeleteQuery extends k1.r_2 {

    public LoungeDeleteQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public String b() {
        return "DELETE FROM Lounge";
    }
}
