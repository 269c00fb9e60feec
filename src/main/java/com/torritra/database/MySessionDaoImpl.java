/*
 * Serves the MySession table through RxJava: insert and read work is wrapped in Maybe or Single
 * sources whose callables run on subscription. The constructor builds a single insert adapter and
 * delete-all statement on the given RoomDatabase. They are public, together with the database,
 * because each callable is handed this DAO and reaches them through it.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.mysession.MySessionResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class MySessionDaoImpl
        implements SpeakerCacheDao
{
    public final RoomDatabase __db;

    public final MySessionInsertAdapter insertionAdapter;

    public final MySessionDeleteAll __preparedStmtOfDelete;

    public MySessionDaoImpl(RoomDatabase __db)
    {
        this.__db = __db;
        this.insertionAdapter = new MySessionInsertAdapter(__db);
        this.__preparedStmtOfDelete = new MySessionDeleteAll(__db);
    }

    @Override
    public final MaybeFromCallable insert(MySessionResponse mainModel)
    {
        return new MaybeFromCallable<>(new MySessionInsertCallable(this, mainModel));
    }

    @Override
    public final SingleFromCallable getSingle()
    {
        // Built from MySessionDelete with this DAO; the Single errors if the callable returns
        // null.
        return new SingleFromCallable<>(new MySessionDelete(this));
    }

    @Override
    public final MaybeFromCallable getAll()
    {
        // Selects every MySession row with zero bind arguments and passes the query to
        // MySessionQuery.
        final String _sql = "Select * From MySession";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new MySessionQuery(this, _statement));
    }

}
