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
    // l() is reached only when executeUpdateDelete returns normally. j() and passing _stmt to
    // updateDeleteStatement.c run in finally, even on failure.
    final SupportSQLiteStatement _stmt = DeleteTask.this.dao.updateDeleteStatement.a();
    DeleteTask.this.dao.database.c();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      DeleteTask.this.dao.database.l();
      return _result;
    } finally {
      DeleteTask.this.dao.database.j();
      DeleteTask.this.dao.updateDeleteStatement.c(_stmt);
    }
  }
}
