package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Despite its name, this runs __deleteAdapter's DELETE, clearing Meetings and returning the row
 * count.
 */
public final class MeetingUpdateStatusCallable implements Callable {
  public final MeetingDaoImpl dao;

  public MeetingUpdateStatusCallable(MeetingDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() {
    // The statement is obtained before beginTransaction() and returned to the adapter in finally,
    // after endTransaction(), on every path.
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
