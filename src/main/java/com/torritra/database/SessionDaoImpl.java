/*
 * Builds the Session DAO on one RoomDatabase. The constructor creates the insertion adapter and
 * the DELETE FROM Session statement once. insert, deleteAll and getAll each wrap a callable in an
 * RxJava source that runs it on each subscription.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.session.SessionResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SessionDaoImpl implements SessionDao {
    public final RoomDatabase database;

    public final SessionInsertionAdapter __insertionAdapterOfSessionResponse;

    public final SessionDeleteAllStatement __preparedStmtOfDeleteAll;

    public SessionDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfSessionResponse = new SessionInsertionAdapter(__db);
        this.__preparedStmtOfDeleteAll = new SessionDeleteAllStatement(__db);
    }

    @Override
    public final MaybeFromCallable insert(final SessionResponse response) {
        // The insert happens only when the Maybe is subscribed. An exception inside it arrives as
        // onError.
        final SessionInsertCallable _callable = new SessionInsertCallable(this, response);
        return new MaybeFromCallable<>(_callable);
    }

    @Override
    public final SingleFromCallable deleteAll() {
        // SingleFromCallable treats a null result from its callable as an error, so this callable
        // has to return a value.
        final ExhibitorDetailDeleteCallable _callable = new ExhibitorDetailDeleteCallable(this);
        return new SingleFromCallable<>(_callable);
    }

    @Override
    public final MaybeFromCallable getAll() {
        // The query has zero bind arguments. RoomSQLiteQuery.acquire takes the query object from
        // Room's pool as soon as getAll is called.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From Session", 0);
        final SessionQueryCallable _callable = new SessionQueryCallable(this, _statement);
        return new MaybeFromCallable<>(_callable);
    }
}
