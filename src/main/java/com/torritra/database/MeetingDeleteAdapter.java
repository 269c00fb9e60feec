package com.torritra.database;

import androidx.room.RoomDatabase;

public final class MeetingDeleteAdapter extends k1.r_2 {
  public MeetingDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // There is no WHERE clause, so every Meetings row is removed.
    final String _query = "DELETE FROM Meetings";
    return _query;
  }
}
