package com.torritra.database;

import android.database.Cursor;

import com.torritra.models.people.PeopleFilterResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class PeopleFilterQueryCallable implements Callable<PeopleFilterResponse> {
    public final k1.o statement;
    public final PeopleFilterDaoImpl dao;

    public PeopleFilterQueryCallable(PeopleFilterDaoImpl peopleFilterDaoImpl, k1.o roomSQLiteQuery) {
        dao = peopleFilterDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final PeopleFilterResponse call() {
        PeopleFilterResponse peopleFilterResponse = null;
        Integer currentPage = null;
        // The cursor is closed in finally on every path, including a converter throwing.
        final Cursor query = androidx.activity.s_2.l(dao.database, this.statement);
        try {
            int idIndex = androidx.activity.r_2.F(query, "id");
            int listFilterIndex = androidx.activity.r_2.F(query, "listFilter");
            int totalPagesIndex = androidx.activity.r_2.F(query, "totalPages");
            int currentPageIndex = androidx.activity.r_2.F(query, "currentPage");
            // Only the first row is read; no rows returns null, not an empty response.
            if (query.moveToFirst()) {
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                // A NULL listFilter is still passed to toStringList, as null.
                List<String> fromDBResponseString = StringConverter.toStringList(query.isNull(listFilterIndex) ? null : query.getString(listFilterIndex));
                Integer totalPages = query.isNull(totalPagesIndex) ? null : Integer.valueOf(query.getInt(totalPagesIndex));
                if (!query.isNull(currentPageIndex)) {
                    currentPage = Integer.valueOf(query.getInt(currentPageIndex));
                }
                peopleFilterResponse = new PeopleFilterResponse(id, fromDBResponseString, totalPages, currentPage);
                return peopleFilterResponse;
            }
            return null;
        } finally {
            query.close();
        }
    }

    /**
     * statement.f() is reached only from here, never from call(), so repeated call()s use the same
     * statement.
     */
    @Override
    public final void finalize() {
        statement.f();
    }
}
