package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.people.PeopleFilterResponse;

import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Data access for the PeopleFilter table. The methods build callables, and the SQL runs inside
 * them.
 */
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
  public final zl.c_2 insert(final PeopleFilterResponse response) {
    return new zl.c_2<>(new PeopleFilterInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable deleteAll() {
    return new SingleFromCallable<>(new PeopleFilterDeleteCallable(this));
  }

  @Override
  public final zl.c_2 getAll() {
    // Reads every row; nothing is bound because the query has no placeholders.
    final String _sql = "Select * From PeopleFilter";
    final k1.o _statement = k1.o.e(0, _sql);
    return new zl.c_2<>(new PeopleFilterQueryCallable(this, _statement));
  }
}
