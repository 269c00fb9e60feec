package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.leaderboard.LeaderBoardResponse;

import io.reactivex.internal.operators.single.b_2;
import k1.o;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Room DAO for the Leaderboard table. The insertion adapter and the delete statement are created
 * once per DAO and share its database.
 */
public final class LeaderboardDaoImpl2 implements LeaderBoardDao {
    public final RoomDatabase __db;
    public final LeaderboardDeleteQuery __preparedStmtOfDeleteQuery;
    public final LeaderboardInsertionAdapter __insertionAdapterOfLeaderBoardResponse;

    public LeaderboardDaoImpl2(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLeaderBoardResponse = new LeaderboardInsertionAdapter(roomDatabase);
        this.__preparedStmtOfDeleteQuery = new LeaderboardDeleteQuery(roomDatabase);
    }

    @Override
    public final SingleFromCallable insert(LeaderBoardResponse leaderBoardResponse) {
        return new SingleFromCallable<>(new LeaderBoardInsertCallable(this, leaderBoardResponse));
    }

    @Override
    public final b_2 getAll() {
        return new b_2<>(new LeaderBoardDeleteCallable(this));
    }

    @Override
    public final SingleFromCallable deleteAll() {
        return new SingleFromCallable<>(new LeaderBoardQuery(this, o.e(0, "Select * From Leaderboard")));
    }
}
