/*
 * Maps a GetQnAQuestionsResponse onto one getQnaQuestion row: id, count and totalPages as
 * integers, the list as text from StringConverter.toJson, and the anonymity flag as 1, 0 or NULL.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;


public final class GetQnaQuestionInsertAdapter extends EntityInsertionAdapter {
  public GetQnaQuestionInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The placeholder order here must match bind indexes 1 to 5 in bind().
    return "INSERT OR REPLACE INTO `getQnaQuestion` (`id`,`count`,`totalPages`,`list`,`isAnonymous`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    final GetQnAQuestionsResponse value = (GetQnAQuestionsResponse) obj;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    // Each numeric field is null-checked first so a missing value is stored as NULL instead of
    // being unboxed.
    if (value.getCount() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getCount());
    }
    if (value.getTotalPages() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getTotalPages());
    }
    final String _tmp;
    _tmp = StringConverter.toJson(value.getList());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    // The Boolean is converted in two steps so null survives: true gives 1, false gives 0, and
    // null gives a null Integer that the next check binds as SQL NULL.
    final Integer _tmp_1;
    if (value.isAnonymous() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.isAnonymous() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp_1);
    }
  }
}
