/*
 * Builds the RxJava sources for the SessionFilter table. Inserts and deletes run through Callables
 * that use this object's shared insert adapter and delete statement. The read query is acquired
 * when getAll() is called and runs later, on subscription.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.session.SessionFilterResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SessionFilterDaoImpl implements SessionFilterDao {
    public final RoomDatabase database;
    public final SessionFilterInsertAdapter insertAdapter;
    public final SessionFilterDeleteQuery deleteAdapter;

    public SessionFilterDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new SessionFilterInsertAdapter(__db);
        this.deleteAdapter = new SessionFilterDeleteQuery(__db);
    }

    @Override
    public final MaybeFromCallable insert(final SessionFilterResponse requestList) {
        // A MaybeFromCallable completes empty if SessionFilterInsertCallable returns null.
        return new MaybeFromCallable<>(new SessionFilterInsertCallable(this, requestList));
    }

    @Override
    public final SingleFromCallable deleteAll() {
        // SingleFromCallable fails with an error if the delete Callable returns null.
        return new SingleFromCallable<>(new SessionFilterDeleteCallable(this));
    }

    @Override
    public final MaybeFromCallable getAll() {
        // The statement is acquired once per getAll() call and shared by every subscription to the
        // returned Maybe.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From SessionFilter", 0);
        return new MaybeFromCallable<>(new SessionFilterQuery(this, _statement));
    }
}
