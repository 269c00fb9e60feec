/*
 * Connects a Room database to the PeopleFilter table through one insert and one delete adapter;
 * insert runs PeopleFilterInsertCallable, which wraps insertAndReturnId in a transaction, inside a
 * Maybe, and deleteAll runs PeopleFilterDeleteCallable inside a Single.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.people.PeopleFilterResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class PeopleFilterDaoImpl implements PeopleDao {
  public final RoomDatabase __db;

  public final PeopleFilterInsertAdapter __insertionAdapterOfPeopleFilterResponse;

  public final PeopleFilterDeleteAdapter __deleteAdapter;

  public PeopleFilterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeopleFilterResponse = new PeopleFilterInsertAdapter(__db);
    this.__deleteAdapter = new PeopleFilterDeleteAdapter(__db);
  }

  @Override
  public final MaybeFromCallable insert(final PeopleFilterResponse response) {
    return new MaybeFromCallable<>(new PeopleFilterInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable deleteAll() {
    return new SingleFromCallable<>(new PeopleFilterDeleteCallable(this));
  }

  @Override
  public final MaybeFromCallable getAll() {
    // Each call acquires a new zero-argument query selecting every PeopleFilter row; the Maybe
    // calls PeopleFilterQueryCallable with it when subscribed.
    final String _sql = "Select * From PeopleFilter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new PeopleFilterQueryCallable(this, _statement));
  }
}
