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
    // The result is the row count from executeUpdateDelete. l() runs only if the update returns
    // normally, while j() and c(_stmt) run in finally even when it throws.
    final SupportSQLiteStatement _stmt = UpdateDeleteTask.this.dao.updateDeleteStatement.a();
    UpdateDeleteTask.this.dao.database.c();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      UpdateDeleteTask.this.dao.database.l();
      return _result;
    } finally {
      UpdateDeleteTask.this.dao.database.j();
      UpdateDeleteTask.this.dao.updateDeleteStatement.c(_stmt);
    }
  }
}
