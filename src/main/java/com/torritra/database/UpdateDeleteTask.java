package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateDeleteTask implements Callable {
  public final RoomResponseDao dao;

  public UpdateDeleteTask(RoomResponseDao dao) {
    this.dao=dao;
  }

  @Override
  public Object call() {
    // The result is the row count from executeUpdateDelete. setTransactionSuccessful() runs only if
    // the update returns normally, while endTransaction() and release(_stmt) run in finally even
    // when it throws.
    final SupportSQLiteStatement _stmt = UpdateDeleteTask.this.dao.updateDeleteStatement.acquire();
    UpdateDeleteTask.this.dao.database.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      UpdateDeleteTask.this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      UpdateDeleteTask.this.dao.database.endTransaction();
      UpdateDeleteTask.this.dao.updateDeleteStatement.release(_stmt);
    }
  }
}
