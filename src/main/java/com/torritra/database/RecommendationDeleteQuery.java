package com.torritra.database;

import androidx.room.RoomDatabase;

import k1.r_2;

/**
 * Removes all rows of the Recommendation table in one statement.
 */
public final class RecommendationDeleteQuery extends r_2 {
    public RecommendationDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Recommendation";
    }
}
