/*
 * Reads the first row of a prepared Room query into an ExhibitorListResponse, decoding the
 * exhibitors column from JSON into an ArrayList of ExhibitorsItem. An empty result returns null,
 * and the bound query stays with this callable until finalize returns it to Room's pool.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorsItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExhibitorListQuery implements Callable<ExhibitorListResponse> {
    public final ExhibitorListDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ExhibitorListQuery(ExhibitorListDaoImpl exhibitorListDaoImpl, RoomSQLiteQuery query) {
        this.dao = exhibitorListDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final ExhibitorListResponse call() {
        ExhibitorListResponse exhibitorListResponse;
        // The cursor is not copied and cannot be cancelled, and it is closed in finally whatever
        // the outcome.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // All five column indexes are resolved before the row check, so a missing column
            // throws even for an empty result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int exhibitorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exhibitors");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int totalPagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            int globalConsentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "globalConsent");
            exhibitorListResponse = null;
            // Only the first row is mapped; with three rows, the second and third are ignored.
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                String exhibitorsJson = cursor.isNull(exhibitorsIndex) ? null : cursor.getString(exhibitorsIndex);
                Type exhibitorsType = new TypeToken<ArrayList<ExhibitorsItem>>() {}.getType();
                // The cast needs the TypeToken's Type to decode to an ArrayList; a
                // null column yields null, which casts fine, and malformed JSON throws out of call
                // while finally still closes the cursor.
                ArrayList exhibitors = (ArrayList) new Gson().fromJson(exhibitorsJson, exhibitorsType);
                // count and totalPages stay nullable Integers, so a NULL column reaches the
                // response as null rather than 0.
                Integer count = cursor.isNull(countIndex) ? null : Integer.valueOf(cursor.getInt(countIndex));
                Integer totalPages = cursor.isNull(totalPagesIndex) ? null : Integer.valueOf(cursor.getInt(totalPagesIndex));
                String globalConsent = cursor.isNull(globalConsentIndex) ? null : cursor.getString(globalConsentIndex);
                exhibitorListResponse = new ExhibitorListResponse(id, exhibitors, count, totalPages, globalConsent);
            }
        } finally {
            cursor.close();
        }
        return exhibitorListResponse;
    }

    @Override
    public final void finalize() {
        // Returning the query to the pool only at finalization lets call run again on the same
        // bound query.
        this.statement.release();
    }
}
