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
    // l() is reached only if e() returns without throwing, while j() runs on every path. The long
    // returned comes from e().
    dao.__db.c();
    try {
      long _result = dao.__insertionAdapterOfGetQnAQuestionsResponse.e(response);
      dao.__db.l();
      return _result;
    } finally {
      dao.__db.j();
    }
  }
}
