/*
 * Loads every row of the given Room query as RecentSearchData objects, in cursor order, and
 * returns them in an ArrayList. An empty result gives an empty list, not null. The query is
 * released only in finalize().
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.search.RecentSearchData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecentSearchQueryCallable implements Callable {
    public final RecentSearchDaoImpl database;
    public final RoomSQLiteQuery query;

    public RecentSearchQueryCallable(RecentSearchDaoImpl recentSearchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = recentSearchDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The cursor is read without copying and closed in the finally block.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
            int moduleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ModuleName");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EventId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is sized from getCount() up front; for example, 5 rows give a capacity of
            // 5.
            ArrayList results = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once, and it
            // does not run at all for zero rows.
            while (cursor.moveToNext()) {
                // Title and ModuleName keep NULL as null, while EventId is read as a primitive int
                // with no null check.
                RecentSearchData recentSearchData = new RecentSearchData(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(moduleNameIndex) ? null : cursor.getString(moduleNameIndex), cursor.getInt(eventIdIndex));
                // The id is set after construction, because the constructor takes only title,
                // module name and event id.
                recentSearchData.setId(cursor.getInt(idIndex));
                results.add(recentSearchData);
            }
            return results;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
