package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteTask implements Callable {
  public final ExhibitorRemoveBookmarkDaoImpl dao;

  public DeleteTask(ExhibitorRemoveBookmarkDaoImpl dao) {
    this.dao=dao;
  }

  @Override
  public Object call() {
    // setTransactionSuccessful() is reached only when executeUpdateDelete returns normally.
    // endTransaction() and passing _stmt to updateDeleteStatement.c run in finally, even on
    // failure.
    final SupportSQLiteStatement _stmt = DeleteTask.this.dao.deleteAllStatement.acquire();
    DeleteTask.this.dao.database.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      DeleteTask.this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      DeleteTask.this.dao.database.endTransaction();
      DeleteTask.this.dao.deleteAllStatement.release(_stmt);
    }
  }
}
