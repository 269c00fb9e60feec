package com.torritra.database;

import androidx.room.RoomDatabase;

public final class ExhibitorRatingDeleteAdapter extends k1.r_2 {
  public ExhibitorRatingDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // There is no WHERE clause, so all rating rows go.
    final String _query = "DELETE FROM exhibitorRating";
    return _query;
  }
}
