/*
 * Provides the SQL for a reusable Room statement that deletes every row in the Recommendation
 * table.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecommendationDeleteQuery extends SharedSQLiteStatement {
    public RecommendationDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Recommendation";
    }
}
