package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.session.SessionResponse;

/**
 * Builds insert, delete-all and read-all operations for the `Session` table. The adapter and
 * delete statement are created once and shared.
 */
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
    public final zl.c_2 insert(final SessionResponse response) {
        // This only builds the callable; the insert and its transaction run in
        // SessionInsertCallable.call().
        final SessionInsertCallable _callable = new SessionInsertCallable(this, response);
        return new zl.c_2<>(_callable);
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 deleteAll() {
        final SessionQueryCallable _callable = new SessionQueryCallable(this);
        return new io.reactivex.internal.operators.single.b_2<>(_callable);
    }

    @Override
    public final zl.c_2 getAll() {
        final k1.o _statement = k1.o.e(0, "Select * From Session");
        final GetSessionCallable _callable = new GetSessionCallable(this, _statement);
        return new zl.c_2<>(_callable);
    }
}
