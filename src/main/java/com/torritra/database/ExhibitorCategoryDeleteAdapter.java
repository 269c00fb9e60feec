/*
 * Holds one reusable statement that removes every exhibitorCategory row; Room compiles
 * createQuery() once and shares it between acquire() and release().
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorCategoryDeleteAdapter extends SharedSQLiteStatement {
  public ExhibitorCategoryDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM exhibitorCategory";
    return _query;
  }
}
