package com.torritra.database;

import androidx.room.RoomDatabase;

import k1.r_2;

/**
 * Statement that removes every row of the Leaderboard table, since it has no WHERE clause.
 */
public final class LeaderboardDeleteQuery extends r_2 {
    public LeaderboardDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Leaderboard";
    }
}
