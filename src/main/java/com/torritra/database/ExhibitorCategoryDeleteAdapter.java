package com.torritra.database;

import androidx.room.RoomDatabase;

public final class ExhibitorCategoryDeleteAdapter extends k1.r_2 {
  public ExhibitorCategoryDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // There is no WHERE clause, so the whole table is cleared.
    final String _query = "DELETE FROM exhibitorCategory";
    return _query;
  }
}
