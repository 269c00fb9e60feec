/*
 * Exposes exhibitor-detail storage on one Room database as lazy RxJava sources. The constructor
 * builds an insertion adapter and a shared DELETE statement from that database. Each DAO method
 * hands this object to a callable and wraps it in a Single or Maybe, so no SQL runs until the
 * source is subscribed.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorDetailDaoImpl implements ExhibitorDetailDao {
    public final RoomDatabase database;

    public final ExhibitorDetailInsertAdapter __insertionAdapterOfExhibitorDetailResponse;

    public final ExhibitorDetailDeleteAdapter deleteAdapter;

    public ExhibitorDetailDaoImpl(RoomDatabase paramRoomDatabase) {
        this.database = paramRoomDatabase;
        this.__insertionAdapterOfExhibitorDetailResponse = new ExhibitorDetailInsertAdapter(paramRoomDatabase);
        this.deleteAdapter = new ExhibitorDetailDeleteAdapter(paramRoomDatabase);
    }

    @Override
    public final SingleFromCallable getAll() {
        ExhibitorDetailDeleteAllCallable callable = new ExhibitorDetailDeleteAllCallable(this);
        return new SingleFromCallable(callable);
    }

    @Override
    public final MaybeFromCallable deleteById(int value) {
        // The query has one argument slot, and value is bound to placeholder 1. For example, a
        // call with 42 matches rows whose exhibitorProfileDetailId is 42. The select runs inside
        // ExhibitorDetailQuery when the Maybe is subscribed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From exhibitorDetails Where exhibitorProfileDetailId = ?", 1);
        query.bindLong(1, value);
        ExhibitorDetailQuery detailQuery = new ExhibitorDetailQuery(this, query);
        return new MaybeFromCallable(detailQuery);
    }

    @Override
    public final MaybeFromCallable insert(ExhibitorDetailResponse value) {
        ExhibitorDetailInsertCallable callable = new ExhibitorDetailInsertCallable(this, value);
        return new MaybeFromCallable(callable);
    }
}
