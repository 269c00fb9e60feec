package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.mysession.MySessionResponse;

/**
 * DAO for MySession. The methods only build callables and queries; no SQL runs inside them.
 */
public final class MySessionDaoImpl
        implements MySessionDao
{
    public final RoomDatabase database;

    public final MySessionInsertAdapter insertionAdapter;

    public final MySessionDeleteAll deleteAdapter;

    public MySessionDaoImpl(RoomDatabase __db)
    {
        this.database = __db;
        this.insertionAdapter = new MySessionInsertAdapter(__db);
        this.deleteAdapter = new MySessionDeleteAll(__db);
    }

    @Override
    public final zl.c_2 insert(MySessionResponse mainModel)
    {
        return new zl.c_2<>(new MySessionInsertCallable(this, mainModel));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getSingle()
    {
        return new io.reactivex.internal.operators.single.b_2<>(new MySessionDelete(this));
    }

    @Override
    public final zl.c_2 getAll()
    {
        // Zero placeholders: selects every MySession row.
        final String _sql = "Select * From MySession";
        final k1.o _statement = k1.o.e(0, _sql);
        return new zl.c_2<>(new MySessionQuery(this, _statement));
    }

}
