/*
 * Builds the exhibitorList DAO on one RoomDatabase. The constructor creates the insertion adapter
 * and the shared delete statement once. Each method wraps a callable in an RxJava source, so
 * nothing touches the database until a subscriber arrives, and each subscription runs the callable
 * again.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ExhibitorListResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorListDaoImpl implements ExhibitorListDao {
  public final RoomDatabase database;

  public final ExhibitorListInsertionAdapter __insertionAdapterOfExhibitorListResponse;

  public final ExhibitorListDeleteAllStatement __preparedStmtOfDeleteAll;

  public ExhibitorListDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfExhibitorListResponse = new ExhibitorListInsertionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new ExhibitorListDeleteAllStatement(__db);
  }

  @Override
  public final MaybeFromCallable insert(final ExhibitorListResponse exhibitorListResult) {
    // If the callable returned null, the Maybe would complete empty. An exception thrown by the
    // insert reaches the subscriber as onError.
    final ExhibitorListInsertCallable _callable = new ExhibitorListInsertCallable(this, exhibitorListResult);
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public final SingleFromCallable getAll() {
    // SingleFromCallable signals an error rather than success when its callable returns null.
    final ExhibitorListDeleteCallable _callable = new ExhibitorListDeleteCallable(this);
    return new SingleFromCallable<>(_callable);
  }

  @Override
  public final MaybeFromCallable deleteAll() {
    // The query has zero bind arguments, so nothing is bound before it is handed to the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From exhibitorList", 0);
    final ExhibitorListQuery _callable = new ExhibitorListQuery(this, _statement);
    return new MaybeFromCallable<>(_callable);
  }
}
