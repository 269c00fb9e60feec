package com.torritra.database;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import java.util.concurrent.Callable;

public final class GetQnaQuestionInsertCallable implements Callable {
  public final GetQnAQuestionsResponse response;

  public final GetQnaQuestionDaoImpl dao;

  public GetQnaQuestionInsertCallable(GetQnaQuestionDaoImpl dao, GetQnAQuestionsResponse response) {
    this.dao = dao;
    this.response = response;
  }

  @Override
  public final Object call() {
    // setTransactionSuccessful() is reached only if insertAndReturnId() returns without throwing,
    // while endTransaction() runs on every path. The long returned comes from insertAndReturnId().
    dao.__db.beginTransaction();
    try {
      long _result = dao.__insertionAdapterOfGetQnAQuestionsResponse.insertAndReturnId(response);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
