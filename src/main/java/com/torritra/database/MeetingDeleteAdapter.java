/*
 * Shares one reusable statement that removes every Meetings row; MeetingUpdateStatusCallable
 * acquires it, executes it and releases it.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MeetingDeleteAdapter extends SharedSQLiteStatement {
  public MeetingDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM Meetings";
    return _query;
  }
}
