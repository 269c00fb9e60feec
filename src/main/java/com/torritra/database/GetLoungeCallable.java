/*
 * Reads the result of a lounge query into at most one LoungeResponse. Column positions are looked
 * up by name, only the first row is mapped, and the loungeTables column is decoded from JSON text
 * back into a list of LoungeTablesItem. An empty result gives null, and the cursor is closed on
 * every path, including when mapping throws.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.lounge.LoungeTablesItem;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetLoungeCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final LoungeDao2 dao;

  public GetLoungeCallable(LoungeDao2 dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // The false argument tells DBUtil not to copy the cursor, and the null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a result
      // missing any of these five columns fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiCurrentMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCurrentMilli");
      final int _cursorIndexOfLoungeTables = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTables");
      final int _cursorIndexOfLoungeTablesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablesCount");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final LoungeResponse _result;
      // moveToFirst returns false on an empty cursor, which makes the result null. Rows after the
      // first are never read.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        // The boxed Integer keeps SQL NULL distinct from 0, which a plain getInt could not report.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Long _tmpApiCurrentMilli;
        if (_cursor.isNull(_cursorIndexOfApiCurrentMilli)) {
          _tmpApiCurrentMilli = null;
        } else {
          // apiCurrentMilli is read with getLong, so millisecond values beyond the int range keep
          // their full value.
          _tmpApiCurrentMilli = _cursor.getLong(_cursorIndexOfApiCurrentMilli);
        }
        final List _tmpLoungeTables;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLoungeTables)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLoungeTables);
        }
        // The element type comes from the TypeToken and must match the JSON held in
        // loungeTables. A NULL column yields a null list.
        final Type _type = new TypeToken<List<LoungeTablesItem>>() {}.getType();
        _tmpLoungeTables = (List) new Gson().fromJson(_tmp, _type);
        final Integer _tmpLoungeTablesCount;
        if (_cursor.isNull(_cursorIndexOfLoungeTablesCount)) {
          _tmpLoungeTablesCount = null;
        } else {
          _tmpLoungeTablesCount = _cursor.getInt(_cursorIndexOfLoungeTablesCount);
        }
        final Integer _tmpTotalPages;
        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
          _tmpTotalPages = null;
        } else {
          _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
        }
        // The constructor arguments are id, apiCurrentMilli, loungeTables, loungeTablesCount and
        // totalPages, in the same order as the lookups above.
        _result = new LoungeResponse(_tmpId,_tmpApiCurrentMilli,_tmpLoungeTables,_tmpLoungeTablesCount,_tmpTotalPages);
      } else {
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
