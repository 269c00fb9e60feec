/*
 * Turns the first row of a Room query into a GetQnAVoteListResponse, reading three nullable
 * integers and decoding two JSON columns with Gson into lists. An empty result returns null. The
 * cursor is closed in every path, and the query is released only in finalize().
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class QnaVoteListQueryCallable implements Callable {
    public final QnAVoteDaoImpl database;
    public final RoomSQLiteQuery query;

    public QnaVoteListQueryCallable(QnAVoteDaoImpl qnAVoteDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = qnAVoteDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both locals start as null, so an empty result and a NULL session list column each keep
        // their null value.
        GetQnAVoteListResponse getQnAVoteListResponse = null;
        String sessionVoteListJson = null;
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // All five index lookups run before the first row is read, so a missing column throws
            // at once.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int totalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int totalPagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            int listIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list");
            int sessionVoteListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionQnAVoteList");
            // Only the first row is mapped.
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Integer total = cursor.isNull(totalIndex) ? null : Integer.valueOf(cursor.getInt(totalIndex));
                Integer totalPages = cursor.isNull(totalPagesIndex) ? null : Integer.valueOf(cursor.getInt(totalPagesIndex));
                // Unlike the other columns, the JSON text is kept as a String until Gson decodes
                // it on the next line.
                String listJson = cursor.isNull(listIndex) ? null : cursor.getString(listIndex);
                // With a null string, Gson returns null and list stays null. Otherwise each
                // element becomes Gson's generic representation, since the type token names no
                // element class.
                List list = (List) new Gson().fromJson(listJson, new TypeToken<List<Object>>() {}.getType());
                if (!cursor.isNull(sessionVoteListIndex)) {
                    sessionVoteListJson = cursor.getString(sessionVoteListIndex);
                }
                // sessionQnAVoteList is decoded with the same type token as
                // list, and follows the same rule that NULL gives null.
                getQnAVoteListResponse = new GetQnAVoteListResponse(id, total, totalPages, list, (List) new Gson().fromJson(sessionVoteListJson, new TypeToken<List<Object>>() {}.getType()));
            }
            return getQnAVoteListResponse;
        } finally {
            cursor.close();
        }
    }

    /**
     * query.release() is invoked only here, never from call(), so call() can run more than once on the
     * same query.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
