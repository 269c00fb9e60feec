/*
 * Turns an ExhibitorRatingResponse into an INSERT OR REPLACE on exhibitorRating, binding id and
 * rating as integers at indexes 1 and 2.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

public final class ExhibitorRatingInsertAdapter extends EntityInsertionAdapter {
  public ExhibitorRatingInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The column order must match bind indexes 1 and 2 in bind().
    return "INSERT OR REPLACE INTO `exhibitorRating` (`id`,`rating`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    final ExhibitorRatingResponse value = (ExhibitorRatingResponse) obj;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    // A null rating becomes SQL NULL rather than zero; for example a rating of 4 is bound as 4,
    // while a missing rating leaves column 2 NULL.
    if (value.getRating() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getRating());
    }
  }
}
