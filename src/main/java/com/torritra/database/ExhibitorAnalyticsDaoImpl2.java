/*
 * Exposes the exhibitorAnalyticsActiveUser table as lazy RxJava sources built on one RoomDatabase.
 * The constructor makes one insert adapter and one delete adapter for that database. Each method
 * wraps a callable that is handed this DAO, so nothing touches the database until something
 * subscribes.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorAnalyticsDaoImpl2 implements ExhibitorActiveUserDao {
    public final RoomDatabase database;
    public final ExhibitorAnalyticsInsertAdapter2 insertAdapter;
    public final ExhibitorAnalyticsDeleteAdapter deleteAdapter;

    public ExhibitorAnalyticsDaoImpl2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ExhibitorAnalyticsInsertAdapter2(roomDatabase);
        this.deleteAdapter = new ExhibitorAnalyticsDeleteAdapter(roomDatabase);
    }

    @Override
    public final MaybeFromCallable insert(ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse) {
        return new MaybeFromCallable<>(new ExhibitorAnalyticsInsertCallable(this, exhibitorAnalyticsActiveUserResponse));
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new ExhibitorAnalyticsDeleteCallable(this));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        // Takes a pooled Room query with zero bind arguments and passes it to
        // ExhibitorAnalyticsLoader2 instead of running it in this method.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From exhibitorAnalyticsActiveUser", 0);
        return new MaybeFromCallable<>(new ExhibitorAnalyticsLoader2(this, query));
    }
}
