/*
 * Wires a Room database to the exhibitorCategory table: the constructor builds one insert adapter
 * and one delete adapter on that database, and each public method returns an RxJava source that
 * does no database work until it is subscribed.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorCategoryDaoImpl implements ExhibitorCategoryDao {
  public final RoomDatabase database;

  public final ExhibitorCategoryInsertAdapter insertAdapter;

  public final ExhibitorCategoryDeleteAdapter deleteAdapter;

  public ExhibitorCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new ExhibitorCategoryInsertAdapter(database);
    this.deleteAdapter = new ExhibitorCategoryDeleteAdapter(database);
  }

  @Override
  public final MaybeFromCallable insert(final ExhibitorCategoryListResponse response) {
    return new MaybeFromCallable<>(new ExhibitorCategoryInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable getAll() {
    return new SingleFromCallable<>(new ExhibitorCategoryDeleteCallable(this));
  }

  @Override
  public final MaybeFromCallable deleteAll() {
    // Each call acquires a new zero-argument query that selects every exhibitorCategory row and
    // hands it to ExhibitorCategoryQueryCallable inside a Maybe.
    final String _sql = "Select * From exhibitorCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new ExhibitorCategoryQueryCallable(this, _statement));
  }
}
