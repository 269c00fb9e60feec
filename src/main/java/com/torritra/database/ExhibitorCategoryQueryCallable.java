/*
 * Runs a caller-built Room query and maps its first row into an ExhibitorCategoryListResponse. The
 * stored list text is turned back into a List through StringConverter.jsonToCategoryList. call()
 * returns null when the query yields no rows and ignores any rows after the first.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorCategoryQueryCallable implements Callable<ExhibitorCategoryListResponse> {
    public final RoomSQLiteQuery statement;
    public final ExhibitorCategoryDaoImpl dao;

    public ExhibitorCategoryQueryCallable(ExhibitorCategoryDaoImpl exhibitorCategoryDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = exhibitorCategoryDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final ExhibitorCategoryListResponse call() {
        ExhibitorCategoryListResponse exhibitorCategoryListResponse = null;
        final Cursor query = DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Both indexes are looked up before the cursor moves, so a result lacking an id or
            // list column throws even when it has no rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int listIndex = CursorUtil.getColumnIndexOrThrow(query, "list");
            if (query.moveToFirst()) {
                // isNull() is checked first so a NULL id stays null instead of being read as a
                // number.
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                List fromDBResponseString = StringConverter.jsonToCategoryList(query.isNull(listIndex) ? null : query.getString(listIndex));
                exhibitorCategoryListResponse = new ExhibitorCategoryListResponse(id, fromDBResponseString);
                return exhibitorCategoryListResponse;
            }
            return null;
        } finally {
            // The cursor is closed on every path, including the early return and any exception
            // thrown by the converter.
            query.close();
        }
    }

    /**
     * statement.release() is reached only from here, never from call().
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
