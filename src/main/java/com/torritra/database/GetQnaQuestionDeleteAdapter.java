/*
 * Provides the shared statement that empties getQnaQuestion; GetQnaQuestionDeleteAllCallable
 * acquires it, runs executeUpdateDelete() and then releases it.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GetQnaQuestionDeleteAdapter extends SharedSQLiteStatement {
  public GetQnaQuestionDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM getQnaQuestion";
    return _query;
  }
}
