package com.torritra.database;

import androidx.room.RoomDatabase;

public final class MeetingStatusUpdateAdapter extends k1.r_2 {
  public MeetingStatusUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // Targets ListSchedule. The first placeholder is the status, the second the row id.
    final String _query = "UPDATE ListSchedule SET meetingStatus = ? Where id = ?";
    return _query;
  }
}
