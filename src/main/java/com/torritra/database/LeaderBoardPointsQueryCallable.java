/*
 * Reads only the first row of a query and keeps just its id column, returning a points response
 * whose other two fields are null, or null when the query matches no rows. The cursor is closed on
 * each run; the query is released in finalize().
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

import java.util.concurrent.Callable;

public final class LeaderBoardPointsQueryCallable implements Callable {

    public final LeaderboardDaoImpl dao;

    public final RoomSQLiteQuery query;

    public LeaderBoardPointsQueryCallable(LeaderboardDaoImpl leaderboardDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = leaderboardDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {

        LeaderBoardPointsResponse leaderBoardPointsResponse = null;

        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // moveToFirst() is false on an empty result, leaving the null set above; any rows
            // after the first are ignored.
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                leaderBoardPointsResponse = new LeaderBoardPointsResponse(id, null, null);
            }
            return leaderBoardPointsResponse;

        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
