/*
 * Writes leaderboard point rows for Room. The adapter compiles the insert from createQuery() and
 * calls bind() for each entity, filling id, rule and score in placeholder order.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

/**
 * Binds a LeaderBoardPointsResponse to the three placeholders of the Leaderboardpoint insert in
 * createQuery().
 */
public final class LeaderboardPointInsertAdapter
extends EntityInsertionAdapter {
    public LeaderboardPointInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        LeaderBoardPointsResponse response = (LeaderBoardPointsResponse)entity;
        // A null id is bound as SQL NULL; otherwise the Integer widens to a long, so 7 becomes 7L.
        if (response.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, response.getId().intValue());
        }
        if (response.getRule() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, response.getRule());
        }
        if (response.getScore() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, response.getScore());
        }
    }

    @Override
    public final String createQuery() {
        // If a row conflicts with an existing one on a unique or primary key, OR REPLACE deletes
        // the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `Leaderboardpoint` (`id`,`rule`,`score`) VALUES (?,?,?)";
    }
}
