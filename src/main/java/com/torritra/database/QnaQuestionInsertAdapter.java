/*
 * Converts a CreateQnAQuestionResponse into one INSERT OR REPLACE on qnaQuestion, binding each of
 * its thirteen fields by position. Each field is null-checked first, so a missing value becomes
 * SQL NULL and no boxed number is unboxed.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

public final class QnaQuestionInsertAdapter extends EntityInsertionAdapter {
  public QnaQuestionInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // There are 13 placeholders, bound in this order as indexes 1 to 13 in bind(). Adding or moving
    // a column means renumbering every later bind.
    return "INSERT OR REPLACE INTO `qnaQuestion` (`id`,`isAnonymous`,`localCreatedAt`,`eventId`,`moduleType`,`organiserId`,`showOnScreen`,`comment`,`qnAQuestionId`,`isApproved`,`isActive`,`userId`,`likes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    final CreateQnAQuestionResponse value = (CreateQnAQuestionResponse) obj;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    // isAnonymous(), isApproved() and isActive() are passed to bindLong as they are, with no
    // true/false conversion, so the stored value is whatever number the getter returns.
    if (value.isAnonymous() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.isAnonymous());
    }
    // localCreatedAt is stored as a plain integer with no conversion.
    if (value.getLocalCreatedAt() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getLocalCreatedAt());
    }
    if (value.getEventId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getEventId());
    }
    // moduleType, comment, qnAQuestionId and userId are the only text columns; the other nine are
    // bound as integers.
    if (value.getModuleType() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getModuleType());
    }
    if (value.getOrganiserId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getOrganiserId());
    }
    if (value.getShowOnScreen() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getShowOnScreen());
    }
    if (value.getComment() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getComment());
    }
    if (value.getQnAQuestionId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getQnAQuestionId());
    }
    if (value.isApproved() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.isApproved());
    }
    if (value.isActive() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.isActive());
    }
    if (value.getUserId() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getUserId());
    }
    // likes binds at the last index, 13, which matches the final column and placeholder in
    // createQuery().
    if (value.getLikes() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getLikes());
    }
  }
}
