/*
 * Turns the first row of a caller-built Room query into a PeopleFilterResponse. The filter list is
 * stored as text and parsed with StringConverter.toStringList, while the id and the two page
 * numbers come back as nullable Integers. call() returns null when the query yields no row.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.people.PeopleFilterResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class PeopleFilterQueryCallable implements Callable<PeopleFilterResponse> {
    public final RoomSQLiteQuery statement;
    public final PeopleFilterDaoImpl dao;

    public PeopleFilterQueryCallable(PeopleFilterDaoImpl peopleFilterDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = peopleFilterDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final PeopleFilterResponse call() {
        PeopleFilterResponse peopleFilterResponse = null;
        Integer currentPage = null;
        final Cursor query = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Each of the four columns must be present, because getColumnIndexOrThrow throws on a
            // missing one before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int listFilterIndex = CursorUtil.getColumnIndexOrThrow(query, "listFilter");
            int totalPagesIndex = CursorUtil.getColumnIndexOrThrow(query, "totalPages");
            int currentPageIndex = CursorUtil.getColumnIndexOrThrow(query, "currentPage");
            if (query.moveToFirst()) {
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                // The listFilter text, or null for a NULL column, is passed to toStringList, and
                // its result goes straight into the response.
                List<String> fromDBResponseString = StringConverter.toStringList(query.isNull(listFilterIndex) ? null : query.getString(listFilterIndex));
                Integer totalPages = query.isNull(totalPagesIndex) ? null : Integer.valueOf(query.getInt(totalPagesIndex));
                // currentPage is set only for a non-NULL column and otherwise stays null, so an
                // empty page number is not read as 0.
                if (!query.isNull(currentPageIndex)) {
                    currentPage = Integer.valueOf(query.getInt(currentPageIndex));
                }
                peopleFilterResponse = new PeopleFilterResponse(id, fromDBResponseString, totalPages, currentPage);
                return peopleFilterResponse;
            }
            return null;
        } finally {
            // The cursor is closed after the response, the null return or an exception.
            query.close();
        }
    }

    /**
     * statement.release() is reached only from here, never from call(), so repeated call()s use the same
     * statement.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
