/*
 * Gives the exhibitorTag table lazy RxJava entry points over one RoomDatabase. The constructor
 * builds the insert and delete adapters once, and each method wraps a callable holding this DAO.
 * ExhibitorTagInsertTask, for example, reads the database and insertAdapter fields directly.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ExhibitorTagListResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorTagDaoImpl implements ExhibitorTagDao {
    public final RoomDatabase database;
    public final ExhibitorTagInsertAdapter insertAdapter;
    public final ExhibitorTagDeleteAdapter deleteAdapter;

    public ExhibitorTagDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ExhibitorTagInsertAdapter(roomDatabase);
        this.deleteAdapter = new ExhibitorTagDeleteAdapter(roomDatabase);
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new ExhibitorTagDeleteCallable(this));
    }

    @Override
    public final MaybeFromCallable<Long> insert(ExhibitorTagListResponse exhibitorTagListResponse) {
        return new MaybeFromCallable<>(new ExhibitorTagInsertTask(this, exhibitorTagListResponse));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        // Zero means the query has no bind arguments. The pooled query goes to
        // ExhibitorTagQueryCallable, and MaybeFromCallable invokes that callable only on
        // subscription.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From exhibitorTag", 0);
        return new MaybeFromCallable<>(new ExhibitorTagQueryCallable(this, query));
    }
}
