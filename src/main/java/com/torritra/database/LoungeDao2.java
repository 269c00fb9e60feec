package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeResponse;

/**
 * Each public method passes this DAO and its argument to a callable class and returns that
 * callable wrapped. None of these methods runs SQL directly.
 */
public final class LoungeDao2 implements LoungeDao {

    public final RoomDatabase __db;

    public final LoungeInsertAdapter __insertAdapterOfLounge;

    public final LoungePeopleInsertAdapter __insertAdapterOfLoungePeople;

    public final LoungeDeleteQuery loungeDeleteQuery;

    public LoungeDao2(RoomDatabase database) {
        __db = database;
        __insertAdapterOfLounge = new LoungeInsertAdapter(database);
        __insertAdapterOfLoungePeople = new LoungePeopleInsertAdapter(database);
        loungeDeleteQuery = new LoungeDeleteQuery(database);
        new LoungePeopleDeleteQuery(database);
    }

    @Override
    public zl.c_2 insert(LoungeResponse response) {
        LoungeInsertCallable callable = new LoungeInsertCallable(this, response);
        return new zl.c_2<>(callable);
    }

    @Override
    public zl.c_2 deletePeople() {
        // The query has no WHERE clause, so every Lounge row is selected.
        k1.o query = k1.o.e(0, "Select * From Lounge");
        LoungeQueryCallable callable = new LoungeQueryCallable(this, query);
        return new zl.c_2<>(callable);
    }

    @Override
    public zl.c_2 insertPeople(LoungePeopleResponse response) {
        LoungePeopleInsertCallable callable = new LoungePeopleInsertCallable(this, response);
        return new zl.c_2<>(callable);
    }

    @Override
    public zl.c_2 getAll() {
        // Selects every LoungePeople row, with no filter or ordering.
        k1.o query = k1.o.e(0, "Select * From LoungePeople");
        LoungePeopleQueryCallable callable = new LoungePeopleQueryCallable(this, query);
        return new zl.c_2<>(callable);
    }

    @Override
    public io.reactivex.internal.operators.single.b_2 deleteAll() {
        LoungeDeleteAllCallable callable = new LoungeDeleteAllCallable(this);
        return new io.reactivex.internal.operators.single.b_2<>(callable);
    }

}
