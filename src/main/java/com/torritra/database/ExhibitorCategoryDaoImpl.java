package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Data access for the exhibitorCategory table. The methods build callables over the adapters, and
 * the SQL runs when those are called.
 */
public final class ExhibitorCategoryDaoImpl implements ExhibitorCategoryDao {
  public final RoomDatabase __db;

  public final ExhibitorCategoryInsertAdapter __insertionAdapterOfExhibitorCategoryListResponse;

  public final ExhibitorCategoryDeleteAdapter __deleteAdapter;

  public ExhibitorCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorCategoryListResponse = new ExhibitorCategoryInsertAdapter(__db);
    this.__deleteAdapter = new ExhibitorCategoryDeleteAdapter(__db);
  }

  @Override
  public final zl.c_2 insert(final ExhibitorCategoryListResponse response) {
    return new zl.c_2<>(new ExhibitorCategoryInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable deleteAll() {
    return new SingleFromCallable<>(new ExhibitorCategoryDeleteCallable(this));
  }

  @Override
  public final zl.c_2 getAll() {
    // Reads every row; the query has nothing to bind.
    final String _sql = "Select * From exhibitorCategory";
    final k1.o _statement = k1.o.e(0, _sql);
    return new zl.c_2<>(new ExhibitorCategoryQueryCallable(this, _statement));
  }
}
