/*
 * Hands out RxJava sources for writing and reading Lounge and LoungePeople data on one
 * RoomDatabase. Each method only wraps a callable that receives this dao, so no database work runs
 * until a subscriber arrives, and it runs again for each subscription. The insert adapters and
 * delete statement built once in the constructor sit in public fields where those callables can
 * reach them.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class LoungeDao2 implements LoungeDao {

    public final RoomDatabase database;

    public final LoungeInsertAdapter __insertAdapterOfLounge;

    public final LoungePeopleInsertAdapter __insertAdapterOfLoungePeople;

    public final LoungeDeleteQuery loungeDeleteQuery;

    public LoungeDao2(RoomDatabase database) {
        this.database = database;
        __insertAdapterOfLounge = new LoungeInsertAdapter(database);
        __insertAdapterOfLoungePeople = new LoungePeopleInsertAdapter(database);
        loungeDeleteQuery = new LoungeDeleteQuery(database);
        new LoungePeopleDeleteQuery(database);
    }

    @Override
    public MaybeFromCallable insert(LoungeResponse response) {
        // If the callable returns null, MaybeFromCallable completes empty instead of signalling an
        // error.
        LoungeInsertCallable callable = new LoungeInsertCallable(this, response);
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public MaybeFromCallable deletePeople() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From Lounge", 0);
        GetLoungeCallable callable = new GetLoungeCallable(this, query);
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public MaybeFromCallable insertPeople(LoungePeopleResponse response) {
        LoungePeopleInsertCallable callable = new LoungePeopleInsertCallable(this, response);
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public MaybeFromCallable getAll() {
        // Acquired with zero bind arguments because the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From LoungePeople", 0);
        LoungePeopleResponseCallable callable = new LoungePeopleResponseCallable(this, query);
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public SingleFromCallable deleteAll() {
        // Unlike the Maybe sources, a Single fails with a NullPointerException when its callable
        // returns null.
        LoungeDeleteAllCallable callable = new LoungeDeleteAllCallable(this);
        return new SingleFromCallable<>(callable);
    }

}
