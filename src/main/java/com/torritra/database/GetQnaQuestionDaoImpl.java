/*
 * Ties a Room database to the getQnaQuestion table; insert runs GetQnaQuestionInsertCallable in a
 * Maybe, and getAll runs GetQnaQuestionDeleteAllCallable in a Single, which executes the delete
 * adapter's table-wide DELETE in a transaction and emits the count of removed rows.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class GetQnaQuestionDaoImpl implements QnaQuestionsDao {
  public final RoomDatabase __db;

  public final GetQnaQuestionInsertAdapter __insertionAdapterOfGetQnAQuestionsResponse;

  public final GetQnaQuestionDeleteAdapter __deleteAdapter;

  public GetQnaQuestionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGetQnAQuestionsResponse = new GetQnaQuestionInsertAdapter(__db);
    this.__deleteAdapter = new GetQnaQuestionDeleteAdapter(__db);
  }

  @Override
  public final MaybeFromCallable insert(final GetQnAQuestionsResponse response) {
    return new MaybeFromCallable<>(new GetQnaQuestionInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable getAll() {
    return new SingleFromCallable<>(new GetQnaQuestionDeleteAllCallable(this));
  }

  @Override
  public final MaybeFromCallable deleteAll() {
    // Each call acquires a new zero-argument query selecting every getQnaQuestion row and passes
    // it to GetQnAQuestionsQueryCallable inside a Maybe.
    final String _sql = "Select * From getQnaQuestion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new GetQnAQuestionsQueryCallable(this, _statement));
  }
}
