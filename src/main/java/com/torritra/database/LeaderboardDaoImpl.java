package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Each method returns a wrapper around a callable built from this DAO.
 */
public final class LeaderboardDaoImpl
implements EventDao {
    public final RoomDatabase database;
    public final LeaderboardDeleteAdapter deleteAdapter;

    public LeaderboardDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new LeaderboardPointInsertAdapter(roomDatabase);
        this.deleteAdapter = new LeaderboardDeleteAdapter(roomDatabase);
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getAll() {
        LeaderboardAction leaderboardAction = new LeaderboardAction(this);
        return new io.reactivex.internal.operators.single.b_2<>(leaderboardAction);
    }

    @Override
    public final zl.c_2 deleteAll() {
        // The query text has no placeholders and selects every Leaderboard row.
        k1.o roomSQLiteQuery = k1.o.e(0, "Select * From Leaderboard");
        LeaderBoardPointsQueryCallable leaderBoardPointsQueryCallable = new LeaderBoardPointsQueryCallable(this, roomSQLiteQuery);
        return new zl.c_2<>(leaderBoardPointsQueryCallable);
    }
}
