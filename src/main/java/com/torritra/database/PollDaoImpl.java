package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.CreatePollResponse;

/**
 * Builds insert, delete-all and read-all operations for the `poll` table. All three share the one
 * RoomDatabase passed to the constructor.
 */
public final class PollDaoImpl implements CreatePollDao {
  public final RoomDatabase database;

  public final PollInsertionAdapter __insertionAdapterOfCreatePollResponse;

  public final PollDeleteAllStatement __preparedStmtOfDeleteAll;

  /**
   * The adapter and delete statement are created once here and reused by every call through this
   * DAO.
   */
  public PollDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfCreatePollResponse = new PollInsertionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new PollDeleteAllStatement(__db);
  }

  @Override
  public final zl.c_2 insert(final CreatePollResponse response) {
    // This only builds the callable; the insert and its transaction run in
    // PollInsertCallable.call().
    final PollInsertCallable _callable = new PollInsertCallable(this, response);
    return new zl.c_2<>(_callable);
  }

  @Override
  public final io.reactivex.internal.operators.single.b_2 deleteAll() {
    final PollDeleteAllCallable _callable = new PollDeleteAllCallable(this);
    return new io.reactivex.internal.operators.single.b_2<>(_callable);
  }

  @Override
  public final zl.c_2 getAll() {
    final k1.o _statement = k1.o.e(0, "Select * From poll");
    final GetCreatePollCallable _callable = new GetCreatePollCallable(this, _statement);
    return new zl.c_2<>(_callable);
  }
}
