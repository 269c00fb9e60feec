package com.torritra.database;

import androidx.room.RoomDatabase;

public final class PollDeleteAllStatement extends k1.r_2 {
  public PollDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // There is no WHERE clause, so every row in `poll` is removed.
    final String _query = "DELETE FROM poll";
    return _query;
  }
}
