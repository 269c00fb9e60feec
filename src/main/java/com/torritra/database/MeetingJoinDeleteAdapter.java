package com.torritra.database;

import androidx.room.RoomDatabase;

public final class MeetingJoinDeleteAdapter extends k1.r_2 {
    public MeetingJoinDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every MeetingsJoin row is removed.
        return "DELETE FROM MeetingsJoin";
    }
}
