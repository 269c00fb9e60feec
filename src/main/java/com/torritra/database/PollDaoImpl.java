/*
 * Builds the poll DAO on one RoomDatabase. The constructor creates the insertion adapter and the
 * DELETE FROM poll statement once. Each method returns an RxJava source that runs its callable on
 * every subscription, not when the method itself is called.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.CreatePollResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class PollDaoImpl implements CreatePollDao {
  public final RoomDatabase database;

  public final PollInsertionAdapter __insertionAdapterOfCreatePollResponse;

  public final PollDeleteAllStatement __preparedStmtOfDeleteAll;

  public PollDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfCreatePollResponse = new PollInsertionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new PollDeleteAllStatement(__db);
  }

  @Override
  public final MaybeFromCallable insert(final CreatePollResponse response) {
    // The write is deferred to PollInsertCallable, which returns the row id. An exception from the
    // insert reaches the subscriber through onError.
    final PollInsertCallable _callable = new PollInsertCallable(this, response);
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public final SingleFromCallable getAll() {
    final ExhibitorDeleteCallable2 _callable = new ExhibitorDeleteCallable2(this);
    return new SingleFromCallable<>(_callable);
  }

  @Override
  public final MaybeFromCallable deleteAll() {
    // The query takes no bind arguments. It is acquired right away, even if the returned Maybe is
    // never subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From poll", 0);
    final PollResponseQuery _callable = new PollResponseQuery(this, _statement);
    return new MaybeFromCallable<>(_callable);
  }
}
