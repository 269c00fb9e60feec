/*
 * Gives Room access to the Leaderboard data, returning RxJava sources that do their work only when
 * subscribed.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class LeaderboardDaoImpl
implements EventDao {
    public final RoomDatabase database;
    /**
     * Shared statement that deletes every Leaderboard row, kept on the instance so its compiled
     * form can be reused.
     */
    public final LeaderboardDeleteAdapter deleteAdapter;

    public LeaderboardDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new LeaderboardPointInsertAdapter(roomDatabase);
        this.deleteAdapter = new LeaderboardDeleteAdapter(roomDatabase);
    }

    /**
     * Wraps LeaderboardAction, which receives this DAO, in a SingleFromCallable so it runs on
     * subscription.
     */
    @Override
    public final SingleFromCallable getAll() {
        LeaderboardAction leaderboardAction = new LeaderboardAction(this);
        return new SingleFromCallable<>(leaderboardAction);
    }

    /**
     * Selects every Leaderboard row through LeaderBoardPointsQueryCallable, delivered as a Maybe.
     */
    @Override
    public final MaybeFromCallable deleteAll() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("Select * From Leaderboard", 0);
        LeaderBoardPointsQueryCallable leaderBoardPointsQueryCallable = new LeaderBoardPointsQueryCallable(this, roomSQLiteQuery);
        return new MaybeFromCallable<>(leaderBoardPointsQueryCallable);
    }
}
