/*
 * Loads one page of the user's saved sessions from the DAO's database. The page holds an id, an
 * agenda list decoded from JSON, paging numbers, and two integer-backed flags turned into
 * Booleans. An empty result returns null, and each NULL column gives a null field. The cursor is
 * closed after reading, and finalize returns the prepared query to Room's pool.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.session.AgendaItemItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class MySessionQuery implements Callable {
    public final RoomSQLiteQuery __query;

    public final MySessionDaoImpl dao;

    public MySessionQuery(MySessionDaoImpl mySessionDaoImpl, RoomSQLiteQuery query) {
        this.dao = mySessionDaoImpl;
        this.__query = query;
    }

    @Override
    public final Object call() {
        MySessionResponse mySessionResponse;
        // These two Booleans are declared ahead so that each if/else branch below can set them.
        Boolean valueOf;
        Boolean valueOf6;
        Cursor cursor = DBUtil.query(this.dao.__db, this.__query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleAgenda");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "currentPage");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "coos");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "allowCalSync");
            // Only the first row is read.
            if (cursor.moveToFirst()) {
                // Unlike the integer ids in the other queries, the id here is read as text.
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // The scheduleAgenda column holds JSON decoded into AgendaItemItem objects, and a
                // NULL column gives a null list.
                List list = (List) new Gson().fromJson(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), new TypeToken<List<AgendaItemItem>>() {}.getType());
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                // The coos flag maps 0 to false, any other value to true, and NULL to null, which
                // keeps an unknown value apart from false.
                if (valueOf4 == null) {
                    valueOf = null;
                } else {
                    valueOf = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                // allowCalSync follows the same rule: for example, a stored 1 gives true, 0 gives
                // false, and NULL stays null.
                Integer valueOf5 = cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6));
                if (valueOf5 == null) {
                    valueOf6 = null;
                } else {
                    valueOf6 = Boolean.valueOf(valueOf5.intValue() != 0);
                }
                // Arguments are positional: id, agenda, total pages, current page, the coos flag,
                // then the calendar-sync flag. The two Booleans share a type, so swapping them
                // would compile and silently exchange the flags.
                MySessionResponse mySessionResponse2 = new MySessionResponse(string, list, valueOf2, valueOf3, valueOf, valueOf6);
                mySessionResponse = mySessionResponse2;
            } else {
                mySessionResponse = null;
            }
        } finally {
            // The cursor is closed even when the JSON parse throws.
            cursor.close();
        }
        return mySessionResponse;
    }

    @Override
    public final void finalize() {
        this.__query.release();
    }
}
