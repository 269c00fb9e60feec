/*
 * Supplies the SQL that clears every row of exhibitorList. SharedSQLiteStatement compiles it once
 * and lends the same statement out through acquire and release.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorListDeleteAllStatement extends SharedSQLiteStatement {
  public ExhibitorListDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM exhibitorList";
    return _query;
  }
}
