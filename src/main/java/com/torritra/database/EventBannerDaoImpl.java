/*
 * Builds lazy RxJava sources for the event_banner table around one RoomDatabase. The constructor
 * creates the insert and delete statement adapters once, and each method wraps a callable that
 * receives this DAO. No database work runs until something subscribes, and MaybeFromCallable and
 * SingleFromCallable invoke their callable again on every subscription.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.eventbanner.EventBannerResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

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
    public final MaybeFromCallable<Long> insert(EventBannerResponse eventBannerResponse) {
        return new MaybeFromCallable<>(new EventBannerInsertCallable(this, eventBannerResponse));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        // The 0 tells Room the query takes no bind arguments; the pooled query object is handed to
        // EventBannerLoader instead of being run in this method.
        return new MaybeFromCallable<>(new EventBannerLoader(this, RoomSQLiteQuery.acquire("Select * From event_banner", 0)));
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new EventBannerDeleteCallable(this));
    }
}
