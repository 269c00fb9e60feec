/*
 * Exposes the exhibitor table through RxJava sources: each method wraps a Callable that keeps a
 * reference to this DAO, so no SQL runs until something subscribes. The callables reach the shared
 * database and the two adapters built in the constructor through the public fields.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.exhibitorcentral.ExhibitorResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorDaoImpl implements ExhibitorDao {
    public final RoomDatabase database;

    public final ExhibitorInsertAdapter insertionAdapter;

    public final ExhibitorDeleteAdapter deleteAdapter;


    public ExhibitorDaoImpl(RoomDatabase roomDatabase) {

        this.database = roomDatabase;
        this.insertionAdapter = new ExhibitorInsertAdapter(roomDatabase);
        this.deleteAdapter = new ExhibitorDeleteAdapter(roomDatabase);
    }

    @Override
    public MaybeFromCallable insert(ExhibitorResponse exhibitorResponse) {
        return new MaybeFromCallable<>(
                new ExhibitorInsertCallable(this, exhibitorResponse));
    }


    @Override
    public SingleFromCallable deleteAll() {
        return new SingleFromCallable<>(
                new DeleteAllCallable(this));
    }

    @Override
    public MaybeFromCallable getAll() {

        // The SELECT has no placeholders, so the acquired query is sized for zero bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From exhibitorData", 0);

        return new MaybeFromCallable<>(
                new ExhibitorResponseLoader(this, query));
    }

}
