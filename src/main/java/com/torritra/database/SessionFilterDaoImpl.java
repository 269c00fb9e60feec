package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.session.SessionFilterResponse;

public final class SessionFilterDaoImpl implements SessionFilterDao {
    public final RoomDatabase database;
    public final SessionFilterInsertAdapter insertAdapter;
    public final SessionFilterDeleteQuery deleteAdapter;

    /**
     * Both adapters are built once here over the same database and shared by every callable this
     * DAO creates.
     */
    public SessionFilterDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new SessionFilterInsertAdapter(__db);
        this.deleteAdapter = new SessionFilterDeleteQuery(__db);
    }

    @Override
    public final zl.c_2 insert(final SessionFilterResponse requestList) {
        return new zl.c_2<>(new SessionFilterInsertCallable(this, requestList));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new SessionFilterDeleteCallable(this));
    }

    @Override
    public final zl.c_2 getAll() {
        // The 0 matches the query having no ? placeholders.
        final k1.o _statement = k1.o.e(0, "Select * From SessionFilter");
        return new zl.c_2<>(new SessionFilterQuery(this, _statement));
    }
}
