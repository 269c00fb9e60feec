/*
 * Reads the first row of a Room query into a SessionFilterResponse, turning the JSON text of the
 * tags column into a list of strings with Gson. call() opens a cursor that Room does not copy,
 * finds the id, total and tags columns, reads at most one row and closes the cursor. The pooled
 * query is released only when this callable is garbage collected, so repeated calls reuse it.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.SessionFilterResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionFilterQuery implements Callable<SessionFilterResponse> {
    public final RoomSQLiteQuery query;
    public final SessionFilterDaoImpl database;

    public SessionFilterQuery(SessionFilterDaoImpl database, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = database;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final SessionFilterResponse call() {
        SessionFilterResponse sessionFilterResponse;
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Column lookups happen before moveToFirst, so a query lacking id, total or tags
            // throws even when it returns no rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int totalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            // Only the first row is used: an empty result yields null, and any later rows are
            // never read.
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Integer total = cursor.isNull(totalIndex) ? null : Integer.valueOf(cursor.getInt(totalIndex));
                String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                // The tags column holds a JSON list
                Type type = new TypeToken<List<String>>() {}.getType();
                // For example, a tags value holding a JSON array of two strings becomes a
                // two-element list passed to the constructor with the id and total read above.
                List tagList = (List) new Gson().fromJson(tags, type);
                sessionFilterResponse = new SessionFilterResponse(id, total, tagList);
            } else {
                sessionFilterResponse = null;
            }
            return sessionFilterResponse;
        } finally {
            // The cursor is closed in finally, so it is released even when a column lookup or the
            // Gson parse throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing returns the query to Room's pool. It happens here rather than in call(), so
        // the query stays valid for every call made before collection.
        this.query.release();
    }
}
