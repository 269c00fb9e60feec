/*
 * Reads the first row of the given Room query into an ExhibitorTagListResponse, decoding its
 * "list" column from JSON with Gson. It returns null when the query yields no rows. The query
 * object is released only in finalize(), not after call() runs.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorTagQueryCallable implements Callable {
    public final ExhibitorTagDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ExhibitorTagQueryCallable(ExhibitorTagDaoImpl exhibitorTagDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = exhibitorTagDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ExhibitorTagListResponse exhibitorTagListResponse = null;
        String listJson = null;
        // Reads without copying the cursor and with no cancellation signal; the cursor is closed
        // in the finally block even when a read or decode throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Both column lookups throw if the result set lacks "id" or "list", before any row is
            // read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int listIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list");
            // Only the first row is used; with zero rows moveToFirst is false and the method
            // returns null.
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                if (!cursor.isNull(listIndex)) {
                    listJson = cursor.getString(listIndex);
                }
                // Gson returns null for a null JSON string, so a NULL list column gives a null
                // list. Elements decode to Gson's generic types, with no specific element class.
                exhibitorTagListResponse = new ExhibitorTagListResponse(id, (List) new Gson().fromJson(listJson, new TypeToken<List<Object>>() {}.getType()));
            }
            return exhibitorTagListResponse;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the query to Room's pool when the callable is garbage collected.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
