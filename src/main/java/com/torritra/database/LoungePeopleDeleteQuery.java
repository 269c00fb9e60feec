package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Removes every row of LoungePeople, since the statement has no WHERE clause.
 */
public final class LoungePeopleDeleteQuery extends k1.r_2 {

  public LoungePeopleDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String b() {
    return "DELETE FROM LoungePeople";
  }
}
