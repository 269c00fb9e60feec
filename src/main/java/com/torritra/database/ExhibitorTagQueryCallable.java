package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads only the first row of the query. Returns null when there are no rows.
 */
public final class ExhibitorTagQueryCallable implements Callable {
    public final ExhibitorTagDaoImpl dao;
    public final k1.o query;

    public ExhibitorTagQueryCallable(ExhibitorTagDaoImpl exhibitorTagDaoImpl, k1.o roomSQLiteQuery) {
        this.dao = exhibitorTagDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ExhibitorTagListResponse exhibitorTagListResponse = null;
        String listJson = null;
        Cursor cursor = s_2.l(this.dao.database, this.query);
        // The cursor is closed in finally, even if Gson fails on the list JSON.
        try {
            int idIndex = r_2.F(cursor, "id");
            int listIndex = r_2.F(cursor, "list");
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                if (!cursor.isNull(listIndex)) {
                    listJson = cursor.getString(listIndex);
                }
                // A NULL list column passes null to Gson, so the response then carries a null
                // list, not an empty one.
                exhibitorTagListResponse = new ExhibitorTagListResponse(id, (List) new Gson().fromJson(listJson, new StringConverter$23().b));
            }
            return exhibitorTagListResponse;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.f();
    }
}
