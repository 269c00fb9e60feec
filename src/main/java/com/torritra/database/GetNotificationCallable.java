/*
 * Maps the first row of a notification query into a NotificationResponse, or into null when the
 * query returns no rows. The seven column positions are resolved by name before the cursor moves.
 * Every numeric column is read as a nullable Integer, and the list column is turned back from JSON
 * text into a List. The cursor is closed in finally whether mapping succeeds or throws.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.notification.NotificationResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetNotificationCallable implements Callable {
    public final RoomSQLiteQuery statement;

    public final NotificationDao2 dao;

    public GetNotificationCallable(NotificationDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // dao.__db is the RoomDatabase the query runs against. The cursor is not copied, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            // A missing column makes getColumnIndexOrThrow throw before any value is read, and
            // that exception propagates out of call().
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserNotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotCount");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
            final int _cursorIndexOfOrgNotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orgNotCount");
            final NotificationResponse _result;
            // Only the first row is mapped. If the result holds several rows, the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // The isNull check keeps a SQL NULL as a null Integer. Without it, a plain getInt
                // would give a number, so callers could not tell an unset count from zero.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpUserNotCount;
                if (_cursor.isNull(_cursorIndexOfUserNotCount)) {
                    _tmpUserNotCount = null;
                } else {
                    _tmpUserNotCount = _cursor.getInt(_cursorIndexOfUserNotCount);
                }
                final Integer _tmpUnread;
                if (_cursor.isNull(_cursorIndexOfUnread)) {
                    _tmpUnread = null;
                } else {
                    _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                }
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
                final List _tmpList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfList);
                }
                // The element type comes from the TypeToken and must match the JSON stored in
                // list. Gson gives a null list for a NULL column and throws on malformed text.
                final Type _type = new TypeToken<List<Object>>() {}.getType();
                // Because the element type is Object, Gson builds maps for JSON objects and Double
                // for numbers. For example, an element stored as 3 comes back as 3.0.
                _tmpList = (List) new Gson().fromJson(_tmp, _type);
                final Integer _tmpOrgNotCount;
                if (_cursor.isNull(_cursorIndexOfOrgNotCount)) {
                    _tmpOrgNotCount = null;
                } else {
                    _tmpOrgNotCount = _cursor.getInt(_cursorIndexOfOrgNotCount);
                }
                // The constructor arguments follow the column lookups in order: id, userNotCount,
                // unread, count, totalPages, list, orgNotCount.
                _result = new NotificationResponse(_tmpId, _tmpUserNotCount, _tmpUnread, _tmpCount, _tmpTotalPages, _tmpList, _tmpOrgNotCount);
            } else {
                // An empty cursor yields null, rather than an object whose fields are all null.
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
