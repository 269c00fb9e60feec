/*
 * Ties a Room database to the qnaQuestion table through one insert and one delete adapter; insert
 * runs QnAQuestionInsertCallable and getAll runs QnAQuestionDeleteCallable, each wrapped so the
 * work starts only on subscription.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class QnaQuestionDaoImpl implements CreateQnaQuestionDao {
  public final RoomDatabase database;

  public final QnaQuestionInsertAdapter insertAdapter;

  public final QnaQuestionDeleteAdapter deleteAdapter;

  public QnaQuestionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new QnaQuestionInsertAdapter(database);
    this.deleteAdapter = new QnaQuestionDeleteAdapter(database);
  }

  @Override
  public final MaybeFromCallable insert(final CreateQnAQuestionResponse response) {
    return new MaybeFromCallable<>(new QnAQuestionInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable getAll() {
    return new SingleFromCallable<>(new QnAQuestionDeleteCallable(this));
  }

  @Override
  public final MaybeFromCallable deleteAll() {
    // Each call acquires a fresh zero-argument query that selects every qnaQuestion row and gives
    // it to QnAQuestionQueryCallable inside a Maybe.
    final String _sql = "Select * From qnaQuestion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new QnAQuestionQueryCallable(this, _statement));
  }
}
