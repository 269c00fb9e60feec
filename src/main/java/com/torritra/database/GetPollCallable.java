package com.torritra.database;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.GetPollResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the first row of the query into a GetPollResponse, or returns null when the query yields
 * no rows.
 */
public final class GetPollCallable implements Callable {
  public final k1.o statement;

  public final PollResponseDao dao;

  public GetPollCallable(PollResponseDao dao, k1.o statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = androidx.activity.s_2.l(dao.database, statement);
    try {
      final int _cursorIndexOfId = androidx.activity.r_2.F(_cursor, "id");
      final int _cursorIndexOfPollList = androidx.activity.r_2.F(_cursor, "pollList");
      final int _cursorIndexOfCount = androidx.activity.r_2.F(_cursor, "count");
      final int _cursorIndexOfTotalPages = androidx.activity.r_2.F(_cursor, "totalPages");
      final int _cursorIndexOfCurrentPage = androidx.activity.r_2.F(_cursor, "currentPage");
      final GetPollResponse _result;
      // Only the first row is used; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        // isNull is checked first because getInt cannot report SQL NULL. This way a NULL id stays
        // null instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final List _tmpPollList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPollList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPollList);
        }
        final Type _type = new StringConverter$34().b;
        // Gson returns null for a null string, so a NULL pollList gives a null list. Malformed
        // JSON throws, and the finally block still closes the cursor.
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
        _result = new GetPollResponse(_tmpId,_tmpPollList,_tmpCount,_tmpTotalPages,_tmpCurrentPage);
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
    statement.f();
  }
}
