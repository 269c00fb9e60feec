package com.torritra.database;

import androidx.room.RoomDatabase;

public final class QnaQuestionDeleteAdapter extends k1.r_2 {
  public QnaQuestionDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // Without a WHERE clause, every qnaQuestion row is removed.
    final String _query = "DELETE FROM qnaQuestion";
    return _query;
  }
}
