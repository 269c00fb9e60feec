/*
 * Holds a reusable two-parameter UPDATE on ListSchedule: bind the new meetingStatus at index 1 and
 * the row id at index 2 before executing it.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MeetingStatusUpdateAdapter extends SharedSQLiteStatement {
  public MeetingStatusUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE ListSchedule SET meetingStatus = ? Where id = ?";
    return _query;
  }
}
