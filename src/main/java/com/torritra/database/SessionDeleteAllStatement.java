package com.torritra.database;

import androidx.room.RoomDatabase;

public final class SessionDeleteAllStatement extends k1.r_2 {
    public SessionDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every row in `Session` is removed.
        final String _query = "DELETE FROM Session";
        return _query;
    }
}
