/*
 * Reads one poll-action row from the DAO's Room database and turns it into a response object, or
 * returns null when the query finds no row. The DAO supplies the database handle and the caller
 * supplies the prepared query. call runs the query and always closes the cursor, and finalize
 * hands the query back once this object is collected.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.dorteRex.ActionPollResponse;

import java.util.concurrent.Callable;

public final class ActionPollQuery implements Callable {
    public final RoomSQLiteQuery __query;

    public final ActionPollDao2 dao;

    public ActionPollQuery(ActionPollDao2 actionPollDao2, RoomSQLiteQuery query) {
        this.dao = actionPollDao2;
        this.__query = query;
    }

    @Override
    public final Object call() {
        ActionPollResponse actionPollResponse;
        Boolean updated;
        // Passing false and null asks Room for the live cursor with no copy and no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao.__db, this.__query, false, null);
        try {
            // Columns are found by name before any read, so a result set missing one of them
            // throws here instead of reading the wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "pollId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            // Only the first row is used, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                // The flag is stored as an integer: 0 maps to false, any other value such as 1 or
                // 5 maps to true, and a NULL column stays null instead of becoming false.
                if (valueOf2 == null) {
                    updated = null;
                } else {
                    updated = valueOf2.intValue() != 0;
                }
                ActionPollResponse actionPollResponse2 = new ActionPollResponse(valueOf, string, updated);
                actionPollResponse = actionPollResponse2;
            } else {
                actionPollResponse = null;
            }
        } finally {
            cursor.close();
        }
        return actionPollResponse;
    }

    @Override
    public final void finalize() {
        // The pooled query goes back to Room only when this object is garbage-collected, so it
        // must not be run again after that.
        this.__query.release();
    }
}
