package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse;

/**
 * Public fields let the callables in this package reach the database and adapters; both adapters
 * share this DAO's RoomDatabase.
 */
public final class ExhibitorAnalyticsDaoImpl2 implements ExhibitorActiveUserDao {
    public final RoomDatabase database;
    public final ExhibitorAnalyticsInsertAdapter insertAdapter;
    public final ExhibitorAnalyticsDeleteAdapter deleteAdapter;

    public ExhibitorAnalyticsDaoImpl2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ExhibitorAnalyticsInsertAdapter(roomDatabase);
        this.deleteAdapter = new ExhibitorAnalyticsDeleteAdapter(roomDatabase);
    }

    @Override
    public final zl.c_2 insert(ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse) {
        return new zl.c_2<>(new ExhibitorAnalyticsInsertCallable(this, exhibitorAnalyticsActiveUserResponse));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new ExhibitorAnalyticsDeleteCallable(this));
    }

    @Override
    public final zl.c_2 deleteAll() {
        // The table name must match exhibitorAnalyticsActiveUser in the insert and delete SQL;
        // nothing is bound to this query.
        k1.o query = k1.o.e(0, "Select * From exhibitorAnalyticsActiveUser");
        return new zl.c_2<>(new ExhibitorAnalyticsLoader2(this, query));
    }
}
