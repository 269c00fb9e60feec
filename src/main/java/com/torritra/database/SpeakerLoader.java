/*
 * Loads the first row of a speaker query into a SpeakerResponse, or returns null when the result
 * is empty. call looks up six columns by name and reads id, totalPages, currentPage, total and
 * limit as nullable integers. It decodes the speakers column from JSON into a list of SpeakersItem
 * with Gson. The prepared statement stays held across calls and is released only in finalize.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.speakers.SpeakersItem;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class SpeakerLoader implements Callable {
    public final SpeakerDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SpeakerLoader(SpeakerDaoImpl speakerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = speakerDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Integer num;
        Integer num2;
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws if a named column is missing, so a renamed column fails
            // before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "speakers");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "totalPages");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "currentPage");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "total");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "limit");
            SpeakerResponse speakerResponse = null;
            if (query.moveToFirst()) {
                Integer valueOf = query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex));
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                Type type = new TypeToken<List<SpeakersItem>>() {}.getType();
                // A NULL speakers column yields a null list, because Gson returns null for null
                // input.
                List speakerList = (List) new Gson().fromJson(string, type);
                Integer valueOf2 = query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3));
                Integer valueOf3 = query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4));
                // total and limit use the same null check as the other integers. The constructor
                // below takes id, list, totalPages, currentPage, total and limit, the same order
                // as the columns.
                if (query.isNull(columnIndex5)) {
                    num = null;
                } else {
                    num = Integer.valueOf(query.getInt(columnIndex5));
                }
                if (query.isNull(columnIndex6)) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(query.getInt(columnIndex6));
                }
                speakerResponse = new SpeakerResponse(valueOf, speakerList, valueOf2, valueOf3, num, num2);
            }
            return speakerResponse;
        } finally {
            // Closing in finally frees the cursor even when Gson throws on malformed JSON.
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
