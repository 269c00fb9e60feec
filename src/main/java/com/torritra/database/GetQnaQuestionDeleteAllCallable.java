package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class GetQnaQuestionDeleteAllCallable implements Callable {
  public final GetQnaQuestionDaoImpl dao;

  public GetQnaQuestionDeleteAllCallable(GetQnaQuestionDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() {
    // The statement is taken before beginTransaction() and handed back to release(_stmt) after
    // endTransaction() on every path. The result is the number of rows deleted.
    final SupportSQLiteStatement _stmt = dao.__deleteAdapter.acquire();
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
      dao.__deleteAdapter.release(_stmt);
    }
  }
}
