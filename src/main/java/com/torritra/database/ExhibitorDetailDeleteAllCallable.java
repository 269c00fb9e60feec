package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorDetailDeleteAllCallable implements Callable {
  public final ExhibitorDetailDaoImpl dao;

  public ExhibitorDetailDeleteAllCallable(ExhibitorDetailDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() {
    // The statement is taken before beginTransaction, so a failure here leaves no transaction
    // open. It is handed back through beginTransaction() in finally.
    final SupportSQLiteStatement _stmt = dao.deleteAdapter.acquire();
    dao.database.beginTransaction();
      try {
          final Integer _result = _stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
          return _result;
      } finally {
          dao.database.endTransaction();
          dao.deleteAdapter.release(_stmt);
      }
  }
}
