/*
 * Keeps one compiled statement that deletes all PeopleFilter rows, reused through acquire() and
 * release() instead of being rebuilt each time.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PeopleFilterDeleteAdapter extends SharedSQLiteStatement {
  public PeopleFilterDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM PeopleFilter";
    return _query;
  }
}
