/*
 * Binds an ExhibitorBookmarkResponse to an INSERT OR REPLACE into exhibitorAddBookmark, which
 * Room's EntityInsertionAdapter runs on the given database.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

public final class ExhibitorBookmarkInsertAdapter extends EntityInsertionAdapter {
  public ExhibitorBookmarkInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `exhibitorAddBookmark` (`id`,`isActive`,`_id`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    final ExhibitorBookmarkResponse value = (ExhibitorBookmarkResponse) obj;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    final Integer _tmp;
    if (value.isActive() == null) {
      _tmp = null;
    } else {
      _tmp = value.isActive() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, _tmp);
    }
    if (value.get_id() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.get_id());
    }
  }
}
