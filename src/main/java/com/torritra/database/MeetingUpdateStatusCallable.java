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
    // The statement is obtained before c() and returned to the adapter in finally, after j(), on
    // every path.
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
