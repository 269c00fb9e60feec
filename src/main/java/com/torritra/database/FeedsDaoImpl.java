package com.torritra.database;

import androidx.room.RoomDatabase;

public final class FeedsDaoImpl
implements ActivityLogDao {
    public final RoomDatabase database;

    public FeedsDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new FeedsItemInsertAdapter(roomDatabase);
        new FeedsDeleteAdapter(roomDatabase);
    }

    @Override
    public final zl.c_2 deleteAll() {
        // The query has no placeholders and selects every feedsItem row. FeedsQueryCallable
        // receives it together with this DAO.
        k1.o roomSQLiteQuery = k1.o.e(0, "Select * From feedsItem");
        FeedsQueryCallable feedsQueryCallable = new FeedsQueryCallable(this, roomSQLiteQuery);
        return new zl.c_2<>(feedsQueryCallable);
    }
}
