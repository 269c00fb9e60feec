package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

import java.util.concurrent.Callable;

/**
 * Maps the first row to an ExhibitorBookmarkResponse, or returns null when there is none.
 */
public final class ExhibitorBookmarkGetAllTask implements Callable<ExhibitorBookmarkResponse> {
    public final ExhibitorBookmarkDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public ExhibitorBookmarkGetAllTask(ExhibitorBookmarkDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final ExhibitorBookmarkResponse call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int underscoreIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            if (!cursor.moveToFirst()) {
                return null;
            }
            Integer id = cursor.isNull(idIndex) ? null : cursor.getInt(idIndex);
            Boolean isActive = cursor.isNull(isActiveIndex) ? null : cursor.getInt(isActiveIndex) != 0;
            String underscoreId = cursor.isNull(underscoreIdIndex) ? null : cursor.getString(underscoreIdIndex);
            return new ExhibitorBookmarkResponse(id, isActive, underscoreId);
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
