package com.torritra.database;

import androidx.room.RoomDatabase;

public final class ExhibitorListDeleteAllStatement extends k1.r_2 {
  public ExhibitorListDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // There is no WHERE clause, so every row in `exhibitorList` is removed.
    final String _query = "DELETE FROM exhibitorList";
    return _query;
  }
}
