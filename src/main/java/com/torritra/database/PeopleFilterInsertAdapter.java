/*
 * Stores one PeopleFilterResponse as a PeopleFilter row, replacing any row that clashes on a
 * unique or primary key; the filter list is stored as text from StringConverter.toJson.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.people.PeopleFilterResponse;

public final class PeopleFilterInsertAdapter extends EntityInsertionAdapter {
  public PeopleFilterInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The placeholder order must match bind indexes 1 to 4 in bind().
    return "INSERT OR REPLACE INTO `PeopleFilter` (`id`,`listFilter`,`totalPages`,`currentPage`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    final PeopleFilterResponse value = (PeopleFilterResponse) obj;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    final String _tmp;
    _tmp = StringConverter.toJson(value.getListFilter());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    // The paging fields are null-checked so a missing value is stored as NULL rather than unboxed;
    // for example totalPages 5 with no currentPage binds 5 at index 3 and NULL at index 4.
    if (value.getTotalPages() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getTotalPages());
    }
    if (value.getCurrentPage() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getCurrentPage());
    }
  }
}
