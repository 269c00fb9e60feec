/*
 * Loads the first row of an exhibitor analytics query into an
 * ExhibitorAnalyticsActiveUserResponse, or returns null when there is no row. call reads id and
 * totalUsers as nullable integers. It decodes the topUsers column from JSON into a list of
 * AnalyticsItem with Gson and passes all three values to the response constructor in that order.
 * The prepared statement is kept until finalize releases it.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.exhibitorcentral.AnalyticsItem;
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsLoader2 implements Callable {
    public final ExhibitorAnalyticsDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public ExhibitorAnalyticsLoader2(ExhibitorAnalyticsDaoImpl2 exhibitorAnalyticsDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = exhibitorAnalyticsDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse;
        Integer valueOf;
        Integer valueOf2;
        // i only carries the totalUsers column index into the second null check. Both branches
        // below assign it the same value.
        int i;
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "totalUsers");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "topUsers");
            // Only the first row is read. An empty result takes the else branch and returns null.
            if (query.moveToFirst()) {
                if (query.isNull(columnIndex)) {
                    valueOf = null;
                    i = columnIndex2;
                } else {
                    Integer valueOf3 = Integer.valueOf(query.getInt(columnIndex));
                    i = columnIndex2;
                    valueOf = valueOf3;
                }
                if (query.isNull(i)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(query.getInt(i));
                }
                String string = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                Type type = new TypeToken<List<AnalyticsItem>>() {}.getType();
                // A NULL topUsers column gives a null list, because Gson returns null for null
                // input.
                List list = (List) new Gson().fromJson(string, type);
                exhibitorAnalyticsActiveUserResponse = new ExhibitorAnalyticsActiveUserResponse(valueOf, valueOf2, list);
            } else {
                exhibitorAnalyticsActiveUserResponse = null;
            }
            // Returning from inside the try still runs the finally block, so the cursor is closed
            // before the value reaches the caller.
            return exhibitorAnalyticsActiveUserResponse;
        } finally {
            query.close();
        }
    }

    /**
     * Returns the statement to Room's pool when the loader is garbage collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
