/*
 * Connects a Room database to the exhibitorRating table through one insert adapter and one delete
 * adapter built in the constructor; insert runs ExhibitorRatingInsertCallable, which wraps
 * insertAndReturnId in a transaction, inside a Maybe, so nothing is written until subscription.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorRatingDaoImpl implements ExhibitorRatingDao {
  public final RoomDatabase __db;

  public final ExhibitorRatingInsertAdapter __insertionAdapterOfExhibitorRatingResponse;

  public final ExhibitorRatingDeleteAdapter __deleteAdapter;

  public ExhibitorRatingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorRatingResponse = new ExhibitorRatingInsertAdapter(__db);
    this.__deleteAdapter = new ExhibitorRatingDeleteAdapter(__db);
  }

  @Override
  public final MaybeFromCallable insert(final ExhibitorRatingResponse response) {
    return new MaybeFromCallable<>(new ExhibitorRatingInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable getAll() {
    return new SingleFromCallable<>(new ExhibitorRatingDeleteCallable(this));
  }

  @Override
  public final MaybeFromCallable deleteAll() {
    // Each call acquires a fresh zero-argument query that selects all exhibitorRating rows and
    // passes it to ExhibitorRatingQueryCallable in a Maybe.
    final String _sql = "Select * From exhibitorRating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new ExhibitorRatingQueryCallable(this, _statement));
  }
}
