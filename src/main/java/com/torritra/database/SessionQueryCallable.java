/*
 * Reads the result of a held Room query into a SessionResponse: call() runs the query through
 * DBUtil, looks up eleven column indexes, converts the first row's values and closes the cursor.
 * Three columns hold JSON that Gson parses into lists of AgendaItemItem, and selectableDates goes
 * through StringConverter.toStringList.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.SessionResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Turns a query result into at most one SessionResponse. The statement is kept across calls and
 * only passed to release() when this object is finalized.
 */
public final class SessionQueryCallable implements Callable {
  /**
   * Query run on every call(); its result must contain all eleven columns looked up below, or
   * call() throws before reading any row.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Supplies, through its database field, the RoomDatabase the query runs against.
   */
  public final SessionDaoImpl dao;

  public SessionQueryCallable(SessionDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // Reads the first row into a SessionResponse, or returns null when there is none.
  @Override
  public final Object call() {
    // No cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, and these
      // lookups happen before moveToFirst(), so a result missing any of the eleven names fails
      // even when it has no rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSelectableDates = CursorUtil.getColumnIndexOrThrow(_cursor, "selectableDates");
      final int _cursorIndexOfUserHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHostId");
      final int _cursorIndexOfIsSendLiveAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendLiveAgenda");
      final int _cursorIndexOfIsStudioHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudioHost");
      final int _cursorIndexOfLiveAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "liveAgenda");
      final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate");
      final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
      final int _cursorIndexOfUserSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userSpeakerId");
      final int _cursorIndexOfIsZoomSdk = CursorUtil.getColumnIndexOrThrow(_cursor, "isZoomSdk");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final SessionResponse _result;
      // Only the first row is read; any later rows are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // getInt() would give 0 for SQL NULL, so the isNull check keeps a missing id as null
        // instead.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final List<String> _tmpSelectableDates;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSelectableDates)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSelectableDates);
        }
        // The raw text, or null, is handed to StringConverter.toStringList to rebuild the list.
        _tmpSelectableDates = StringConverter.toStringList(_tmp);
        final String _tmpUserHostId;
        if (_cursor.isNull(_cursorIndexOfUserHostId)) {
          _tmpUserHostId = null;
        } else {
          _tmpUserHostId = _cursor.getString(_cursorIndexOfUserHostId);
        }
        // isSendLiveAgenda, isStudioHost and isZoomSdk are kept as strings, not booleans, and
        // their text passes through unchanged.
        final String _tmpIsSendLiveAgenda;
        if (_cursor.isNull(_cursorIndexOfIsSendLiveAgenda)) {
          _tmpIsSendLiveAgenda = null;
        } else {
          _tmpIsSendLiveAgenda = _cursor.getString(_cursorIndexOfIsSendLiveAgenda);
        }
        final String _tmpIsStudioHost;
        if (_cursor.isNull(_cursorIndexOfIsStudioHost)) {
          _tmpIsStudioHost = null;
        } else {
          _tmpIsStudioHost = _cursor.getString(_cursorIndexOfIsStudioHost);
        }
        // List columns are stored as JSON and parsed back with Gson.
        final List _tmpLiveAgenda;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLiveAgenda)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLiveAgenda);
        }
        final Type _type = new TypeToken<List<AgendaItemItem>>() {}.getType();
        // Gson returns null for a null JSON string, so a NULL liveAgenda column yields a null list
        // rather than an empty one; malformed text throws JsonSyntaxException out of call().
        _tmpLiveAgenda = new Gson().fromJson(_tmp_1, _type);
        final String _tmpSelectedDate;
        if (_cursor.isNull(_cursorIndexOfSelectedDate)) {
          _tmpSelectedDate = null;
        } else {
          _tmpSelectedDate = _cursor.getString(_cursorIndexOfSelectedDate);
        }
        final List _tmpAgenda;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAgenda)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAgenda);
        }
        final Type _type_1 = new TypeToken<List<AgendaItemItem>>() {}.getType();
        // agenda is parsed the same way, so a NULL column again gives a null list.
        _tmpAgenda = new Gson().fromJson(_tmp_2, _type_1);
        final String _tmpUserSpeakerId;
        if (_cursor.isNull(_cursorIndexOfUserSpeakerId)) {
          _tmpUserSpeakerId = null;
        } else {
          _tmpUserSpeakerId = _cursor.getString(_cursorIndexOfUserSpeakerId);
        }
        final String _tmpIsZoomSdk;
        if (_cursor.isNull(_cursorIndexOfIsZoomSdk)) {
          _tmpIsZoomSdk = null;
        } else {
          _tmpIsZoomSdk = _cursor.getString(_cursorIndexOfIsZoomSdk);
        }
        final List _tmpResults;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResults);
        }
        // results is parsed with its own type token.
        final Type _type_2 = new TypeToken<List<AgendaItemItem>>() {}.getType();
        _tmpResults = new Gson().fromJson(_tmp_3, _type_2);
        // The eleven values go in the same order the columns were looked up; several share the
        // type String or List, so a reordering among them would still compile and silently shift
        // fields.
        _result = new SessionResponse(_tmpId,_tmpSelectableDates,_tmpUserHostId,_tmpIsSendLiveAgenda,_tmpIsStudioHost,_tmpLiveAgenda,_tmpSelectedDate,_tmpAgenda,_tmpUserSpeakerId,_tmpIsZoomSdk,_tmpResults);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or a Gson parse throws.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // RoomSQLiteQuery.release() returns the object to Room's shared pool for reuse by later
    // acquire() calls.
    statement.release();
  }
}
