package com.torritra.database;

import androidx.room.RoomDatabase;

public final class LeaderboardDeleteAdapter
extends k1.r_2 {
    public LeaderboardDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so running it removes every Leaderboard row. It names
        // Leaderboard, not the Leaderboardpoint table used by the insert adapter.
        return "DELETE FROM Leaderboard";
    }
}
