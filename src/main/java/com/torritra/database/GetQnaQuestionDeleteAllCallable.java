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
    // The statement is taken before c() and handed back to c(_stmt) after j() on every path. The
    // result is the number of rows deleted.
    final SupportSQLiteStatement _stmt = dao.__deleteAdapter.a();
    dao.__db.c();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.l();
      return _result;
    } finally {
      dao.__db.j();
      dao.__deleteAdapter.c(_stmt);
    }
  }
}
