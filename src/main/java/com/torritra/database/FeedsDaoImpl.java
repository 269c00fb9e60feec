/*
 * Exposes one Room query over the feedsItem table, returned as an RxJava Maybe that runs lazily.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class FeedsDaoImpl
implements ActivityLogDao {
    public final RoomDatabase database;

    public FeedsDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new FeedsItemInsertAdapter(roomDatabase);
        new FeedsDeleteAdapter(roomDatabase);
    }

    /**
     * Acquires a zero-argument query selecting every feedsItem row and wraps FeedsQueryCallable in
     * a MaybeFromCallable, which runs it only on subscription.
     */
    @Override
    public final MaybeFromCallable deleteAll() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("Select * From feedsItem", 0);
        FeedsQueryCallable feedsQueryCallable = new FeedsQueryCallable(this, roomSQLiteQuery);
        return new MaybeFromCallable<>(feedsQueryCallable);
    }
}
