/*
 * Supplies the SQL for a Room shared statement that removes every row from the Leaderboard table.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LeaderboardDeleteQuery extends SharedSQLiteStatement {
    public LeaderboardDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Leaderboard";
    }
}
