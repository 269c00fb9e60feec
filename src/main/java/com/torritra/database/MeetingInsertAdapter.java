/*
 * Writes a MeetingResponse into Meetings, binding its id as text and serializing its Meetings
 * object to JSON with a new Gson instance on each bind.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.meeting.Meetings;

import com.google.gson.Gson;

public final class MeetingInsertAdapter extends EntityInsertionAdapter {
  public MeetingInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Column order must match bind indexes 1 and 2 in bind(). The id is bound as text here, not as
    // a number.
    return "INSERT OR REPLACE INTO `Meetings` (`id`,`meetings`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    final MeetingResponse value = (MeetingResponse) obj;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    final Meetings _tmp;
    _tmp = value.getMeetings();
    final String _tmp_1;
    // Gson writes a null Meetings object as the text null rather than returning null, so in that
    // case column 2 receives that text instead of SQL NULL.
    _tmp_1 = new Gson().toJson(_tmp);
    if (_tmp_1 == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp_1);
    }
  }
}
