package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Data access for getQnaQuestion. Each method only builds a callable over this DAO's adapters; the
 * SQL itself runs inside that callable's call(), not here.
 */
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
  public final zl.c_2 insert(final GetQnAQuestionsResponse response) {
    return new zl.c_2<>(new GetQnaQuestionInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable deleteAll() {
    return new SingleFromCallable<>(new GetQnaQuestionDeleteAllCallable(this));
  }

  @Override
  public final zl.c_2 getAll() {
    // Reads every row; the query has no placeholders, so nothing is bound before it runs.
    final String _sql = "Select * From getQnaQuestion";
    final k1.o _statement = k1.o.e(0, _sql);
    return new zl.c_2<>(new GetQnAQuestionsQueryCallable(this, _statement));
  }
}
