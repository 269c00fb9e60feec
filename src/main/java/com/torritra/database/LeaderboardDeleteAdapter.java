/*
 * Reusable Room statement that empties the Leaderboard table; it has no placeholders, so nothing
 * needs binding before it runs.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LeaderboardDeleteAdapter
extends SharedSQLiteStatement {
    public LeaderboardDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Leaderboard";
    }
}
