package com.torritra.database;

import android.database.Cursor;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorCategoryQueryCallable implements Callable<ExhibitorCategoryListResponse> {
    public final k1.o statement;
    public final ExhibitorCategoryDaoImpl dao;

    public ExhibitorCategoryQueryCallable(ExhibitorCategoryDaoImpl exhibitorCategoryDaoImpl, k1.o roomSQLiteQuery) {
        dao = exhibitorCategoryDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final ExhibitorCategoryListResponse call() {
        ExhibitorCategoryListResponse exhibitorCategoryListResponse = null;
        // The cursor is closed in finally, even when jsonToCategoryList throws.
        final Cursor query = androidx.activity.s_2.l(dao.database, this.statement);
        try {
            int idIndex = androidx.activity.r_2.F(query, "id");
            int listIndex = androidx.activity.r_2.F(query, "list");
            // Only the first row is read; an empty result returns null.
            if (query.moveToFirst()) {
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                // A NULL list column is still passed to jsonToCategoryList, as null.
                List fromDBResponseString = StringConverter.jsonToCategoryList(query.isNull(listIndex) ? null : query.getString(listIndex));
                exhibitorCategoryListResponse = new ExhibitorCategoryListResponse(id, fromDBResponseString);
                return exhibitorCategoryListResponse;
            }
            return null;
        } finally {
            query.close();
        }
    }

    /**
     * statement.f() is reached only from here, never from call().
     */
    @Override
    public final void finalize() {
        statement.f();
    }
}
