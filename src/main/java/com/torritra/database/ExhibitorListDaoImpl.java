package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorListResponse;

/**
 * Builds insert, delete-all and read-all operations for the `exhibitorList` table. One adapter and
 * one delete statement are created in the constructor and shared.
 */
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
  public final zl.c_2 insert(final ExhibitorListResponse exhibitorListResult) {
    // This only builds the callable; the insert and its transaction run in
    // ExhibitorListInsertCallable.call().
    final ExhibitorListInsertCallable _callable = new ExhibitorListInsertCallable(this, exhibitorListResult);
    return new zl.c_2<>(_callable);
  }

  @Override
  public final io.reactivex.internal.operators.single.b_2 deleteAll() {
    final ExhibitorListDeleteAllCallable _callable = new ExhibitorListDeleteAllCallable(this);
    return new io.reactivex.internal.operators.single.b_2<>(_callable);
  }

  @Override
  public final zl.c_2 getAll() {
    // Selects every row of the same table the adapter writes to.
    final k1.o _statement = k1.o.e(0, "Select * From exhibitorList");
    final GetExhibitorListCallable _callable = new GetExhibitorListCallable(this, _statement);
    return new zl.c_2<>(_callable);
  }
}
