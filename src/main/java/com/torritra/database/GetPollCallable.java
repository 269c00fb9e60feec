/*
 * Turns the first row of a poll query into a GetPollResponse, with the pollList column decoded
 * from JSON into PollListItem objects. It returns null when there is no row. The cursor is closed
 * in finally on every path.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.GetPollResponse;
import com.torritra.models.dorteRex.PollListItem;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetPollCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final PollResponseDao dao;

  public GetPollCallable(PollResponseDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // The query runs against dao.database with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Each of the five lookups throws if its column is absent from the result, and this happens
      // before moveToFirst is called.
      final int _cursorIndexOfPollList = CursorUtil.getColumnIndexOrThrow(_cursor, "pollList");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
      final GetPollResponse _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final List _tmpPollList;
        final String _tmp;
        // A NULL pollList column leaves _tmp null, which Gson.fromJson turns into a null list
        // rather than an empty one.
        if (_cursor.isNull(_cursorIndexOfPollList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPollList);
        }
        // The TypeToken subclass keeps the generic element type at runtime, so the JSON objects
        // become PollListItem instances. Malformed JSON throws, and the cursor is still closed in
        // finally.
        final Type _type = new TypeToken<List<PollListItem>>() {}.getType();
        _tmpPollList = (List) new Gson().fromJson(_tmp, _type);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        final Integer _tmpTotalPages;
        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
          _tmpTotalPages = null;
        } else {
          _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
        }
        final Integer _tmpCurrentPage;
        if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
          _tmpCurrentPage = null;
        } else {
          _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        }
        // The arguments are id, pollList, count, totalPages and currentPage, in the same order as
        // the lookups.
        _result = new GetPollResponse(_tmpId,_tmpPollList,_tmpCount,_tmpTotalPages,_tmpCurrentPage);
      } else {
        // No row means a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The query is released only when this callable is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}
