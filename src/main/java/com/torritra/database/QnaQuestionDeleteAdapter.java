/*
 * Provides the shared, reusable statement that deletes every qnaQuestion row, borrowed with
 * acquire() and returned with release().
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QnaQuestionDeleteAdapter extends SharedSQLiteStatement {
  public QnaQuestionDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM qnaQuestion";
    return _query;
  }
}
