/*
 * Reads one recommendation record from the DAO's database: an integer id, the showGreenDot column
 * as text, and a recommendation list decoded from JSON. A query with no rows returns null. The
 * cursor is closed after reading, and the prepared query is released to Room's pool in finalize.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.people.RecommendationResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class RecommendationQuery implements Callable {
    public final RoomSQLiteQuery __query;

    public final RecommendationDaoImpl dao;

    public RecommendationQuery(RecommendationDaoImpl recommendationDaoImpl, RoomSQLiteQuery query) {
        this.dao = recommendationDaoImpl;
        this.__query = query;
    }

    @Override
    public final Object call() {
        RecommendationResponse recommendationResponse;
        Cursor cursor = DBUtil.query(this.dao.__db, this.__query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "showGreenDot");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "recommendation");
            // Only the first row is used.
            if (cursor.moveToFirst()) {
                Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                // showGreenDot is read with getString and is not turned into a Boolean. An integer
                // stored there therefore reaches the response as its decimal text, for example
                // "1".
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                // With Object as the element type, entries come back as Gson's generic values, not
                // as a model class, and a NULL column gives a null list.
                List list = (List) new Gson().fromJson(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), new TypeToken<List<Object>>() {}.getType());
                RecommendationResponse recommendationResponse2 = new RecommendationResponse(valueOf, string, list);
                recommendationResponse = recommendationResponse2;
            } else {
                recommendationResponse = null;
            }
        } finally {
            cursor.close();
        }
        return recommendationResponse;
    }

    @Override
    public final void finalize() {
        // The pooled query is released at garbage collection, after which it must not run again.
        this.__query.release();
    }
}
