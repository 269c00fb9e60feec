package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class GetPollDeleteAllCallable implements Callable {
  public final PollResponseDao dao;

  public GetPollDeleteAllCallable(PollResponseDao dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() {
    // The statement is taken before the transaction opens and handed back to beginTransaction() in
    // finally, even if the delete throws.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.acquire();
    this.dao.database.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
      this.dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
