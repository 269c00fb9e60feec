package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Data access for the qnaQuestion table. The SQL runs inside the callables these methods return.
 */
public final class QnaQuestionDaoImpl implements CreateQnaQuestionDao {
  public final RoomDatabase __db;

  public final QnaQuestionInsertAdapter __insertionAdapterOfCreateQnAQuestionResponse;

  public final QnaQuestionDeleteAdapter __deleteAdapter;

  public QnaQuestionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateQnAQuestionResponse = new QnaQuestionInsertAdapter(__db);
    this.__deleteAdapter = new QnaQuestionDeleteAdapter(__db);
  }

  @Override
  public final zl.c_2 insert(final CreateQnAQuestionResponse response) {
    return new zl.c_2<>(new QnAQuestionInsertCallable(this, response));
  }

  @Override
  public final SingleFromCallable deleteAll() {
    return new SingleFromCallable<>(new QnAQuestionDeleteCallable(this));
  }

  @Override
  public final zl.c_2 getAll() {
    // Reads every row; no placeholders are bound.
    final String _sql = "Select * From qnaQuestion";
    final k1.o _statement = k1.o.e(0, _sql);
    return new zl.c_2<>(new QnAQuestionQueryCallable(this, _statement));
  }
}
