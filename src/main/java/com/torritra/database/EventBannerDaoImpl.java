package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.eventbanner.EventBannerResponse;

/**
 * Public fields let the callables in this package reach the database and adapters; all of them
 * share one RoomDatabase.
 */
public final class EventBannerDaoImpl implements EventBannerDao {
    public final RoomDatabase database;
    public final EventBannerInsertAdapter insertAdapter;
    public final EventBannerDeleteAdapter deleteAdapter;

    public EventBannerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EventBannerInsertAdapter(roomDatabase);
        this.deleteAdapter = new EventBannerDeleteAdapter(roomDatabase);
    }

    @Override
    public final zl.c_2<Long> insert(EventBannerResponse eventBannerResponse) {
        return new zl.c_2<>(new EventBannerInsertCallable(this, eventBannerResponse));
    }

    @Override
    public final zl.c_2 deleteAll() {
        // event_banner must match the table name in the adapters' SQL; this query binds nothing.
        return new zl.c_2<>(new EventBannerLoader(this, k1.o.e(0, "Select * From event_banner")));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new EventBannerDeleteCallable(this));
    }
}
