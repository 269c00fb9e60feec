/*
 * Gives SharedSQLiteStatement the SQL that removes every row from poll. The compiled statement is
 * reused across acquire and release.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PollDeleteAllStatement extends SharedSQLiteStatement {
  public PollDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM poll";
    return _query;
  }
}
