/*
 * Implements LeaderBoardDao by wrapping each operation in an RxJava Maybe or Single built around a
 * Callable that receives this DAO. No database work happens until the returned source is
 * subscribed. The insertion adapter and the delete statement are created once per DAO over the
 * same RoomDatabase and are exposed as public fields.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.leaderboard.LeaderBoardResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class LeaderboardDaoImpl2 implements LeaderBoardDao {
    public final RoomDatabase database;
    public final LeaderboardDeleteQuery deleteQuery;
    public final LeaderboardInsertionAdapter insertionAdapter;

    public LeaderboardDaoImpl2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new LeaderboardInsertionAdapter(roomDatabase);
        this.deleteQuery = new LeaderboardDeleteQuery(roomDatabase);
    }

    @Override
    public final MaybeFromCallable insert(LeaderBoardResponse leaderBoardResponse) {
        // The response to write is captured in the callable, and it is inserted only on
        // subscription.
        return new MaybeFromCallable<>(new LeaderBoardInsertCallable(this, leaderBoardResponse));
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new LeaderBoardDeleteCallable(this));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        // Acquires a statement with zero bind arguments for the select text and hands it to
        // LeaderBoardQuery together with this DAO.
        return new MaybeFromCallable<>(new LeaderBoardQuery(this, RoomSQLiteQuery.acquire("Select * From Leaderboard", 0)));
    }
}
