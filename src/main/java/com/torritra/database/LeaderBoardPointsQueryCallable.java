package com.torritra.database;

import android.database.Cursor;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

import java.util.concurrent.Callable;

public final class LeaderBoardPointsQueryCallable implements Callable {

    public final LeaderboardDao_Impl dao;

    public final k1.o query;

    public LeaderBoardPointsQueryCallable(LeaderboardDao_Impl leaderboardDao_Impl, k1.o roomSQLiteQuery) {
        this.dao = leaderboardDao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Only the first row and only its id column are read. No rows returns null, and the other two
     * response fields are always null.
     */
    @Override
    public final Object call() {

        LeaderBoardPointsResponse leaderBoardPointsResponse = null;

        Cursor cursor = androidx.activity.s_2.l(this.dao.database, this.query);
        try {
            int idIndex = androidx.activity.r_2.F(cursor, "id");
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                leaderBoardPointsResponse = new LeaderBoardPointsResponse(id, null, null);
            }
            return leaderBoardPointsResponse;

        } finally {
            cursor.close();
        }
    }

    /**
     * Called by the garbage collector, not after call(), so the query is still usable if call()
     * runs again.
     */
    @Override
    public final void finalize() {
        this.query.f();
    }
}
