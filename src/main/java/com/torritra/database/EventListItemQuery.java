/*
 * Loads one event-list entry from the database the DAO holds, maps ten named columns onto the item
 * constructor, and returns null when the query finds no row. A NULL column stays null instead of
 * becoming zero or an empty string, so callers must handle missing fields. The cursor is closed
 * before returning, and the prepared query is released back to Room's pool in finalize.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.event_list.EventListItem;

import java.util.concurrent.Callable;

public final class EventListItemQuery implements Callable {
    public final RoomSQLiteQuery __query;

    public final MultiEventListDaoImpl dao;

    public EventListItemQuery(MultiEventListDaoImpl multiEventListDaoImpl, RoomSQLiteQuery query) {
        this.dao = multiEventListDaoImpl;
        this.__query = query;
    }

    @Override
    public final Object call() {
        EventListItem eventListItem;
        // The DAO's database field is read directly, the cursor is not copied, and no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query(this.dao.database, this.__query, false, null);
        try {
            // Each lookup throws if the result set lacks that column, which stops a schema change
            // from silently shifting values into the wrong fields.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "bannerImage");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMilli");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "organiserId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "communityVersion");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMilli");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "logoImage");
            // Only the first row is read, and an empty result goes straight to the null result.
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // Start and end times are read as longs because millisecond timestamps do not fit
                // in an int.
                Long valueOf = cursor.isNull(columnIndexOrThrow2) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow2));
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                String string3 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6));
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow7));
                String string4 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                Long valueOf5 = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                // Arguments are positional: banner, start time, address, organiser, name,
                // community version, id, type, end time, then the logo read inline. Several
                // neighbouring arguments share a type, so putting them in the wrong order would
                // still compile and would silently swap the fields.
                EventListItem eventListItem2 = new EventListItem(string, valueOf, string2, valueOf2, string3, valueOf3, valueOf4, string4, valueOf5, cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                eventListItem = eventListItem2;
            } else {
                eventListItem = null;
            }
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            cursor.close();
        }
        return eventListItem;
    }

    @Override
    public final void finalize() {
        this.__query.release();
    }
}
