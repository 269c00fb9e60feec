/*
 * Writes one ExhibitorCategoryListResponse as an exhibitorCategory row, storing its list as text
 * from StringConverter.toJson; a row that clashes on a unique or primary key is replaced instead
 * of raising an error.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;


public final class ExhibitorCategoryInsertAdapter extends EntityInsertionAdapter {
  public ExhibitorCategoryInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The column order must match bind indexes 1 and 2 in bind().
    return "INSERT OR REPLACE INTO `exhibitorCategory` (`id`,`list`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    final ExhibitorCategoryListResponse value = (ExhibitorCategoryListResponse) obj;
    // Checking for null before bindLong keeps an absent id from being unboxed, so it is stored as
    // SQL NULL.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    final String _tmp;
    _tmp = StringConverter.toJson(value.getList());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
  }
}
