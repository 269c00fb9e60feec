package com.torritra.database;

import androidx.room.RoomDatabase;

public final class PeopleFilterDeleteAdapter extends k1.r_2 {
  public PeopleFilterDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // Without a WHERE clause, every PeopleFilter row is deleted.
    final String _query = "DELETE FROM PeopleFilter";
    return _query;
  }
}
