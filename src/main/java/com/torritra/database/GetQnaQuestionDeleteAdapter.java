package com.torritra.database;

import androidx.room.RoomDatabase;

public final class GetQnaQuestionDeleteAdapter extends k1.r_2 {
  public GetQnaQuestionDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // There is no WHERE clause, so this clears every row of the table.
    final String _query = "DELETE FROM getQnaQuestion";
    return _query;
  }
}
