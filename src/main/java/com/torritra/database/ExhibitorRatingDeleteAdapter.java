/*
 * Supplies a shared, reusable statement that deletes every exhibitorRating row, obtained through
 * acquire() and handed back with release().
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorRatingDeleteAdapter extends SharedSQLiteStatement {
  public ExhibitorRatingDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM exhibitorRating";
    return _query;
  }
}
