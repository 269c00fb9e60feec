package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.torritra.models.search.RecentSearchData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row to a RecentSearchData. An empty cursor yields an empty list, never null.
 */
public final class RecentSearchQueryCallable implements Callable {
    public final RecentSearchDaoImpl database;
    public final k1.o query;

    public RecentSearchQueryCallable(RecentSearchDaoImpl recentSearchDaoImpl, k1.o roomSQLiteQuery) {
        this.database = recentSearchDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = s_2.l(this.database.database, this.query);
        try {
            int titleIndex = r_2.F(cursor, "Title");
            int moduleNameIndex = r_2.F(cursor, "ModuleName");
            int eventIdIndex = r_2.F(cursor, "EventId");
            int idIndex = r_2.F(cursor, "id");
            // Sized to the row count so the list does not grow while rows are added.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Title and ModuleName may be NULL and become null. EventId and id are read with
                // getInt and have no null check.
                RecentSearchData recentSearchData = new RecentSearchData(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(moduleNameIndex) ? null : cursor.getString(moduleNameIndex), cursor.getInt(eventIdIndex));
                recentSearchData.setId(cursor.getInt(idIndex));
                results.add(recentSearchData);
            }
            return results;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.f();
    }
}
