package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads only the first row of the query. Returns null when the cursor has no rows.
 */
public final class QnaVoteListQueryCallable implements Callable {
    public final QnAVoteDaoImpl database;
    public final k1.o query;

    public QnaVoteListQueryCallable(QnAVoteDaoImpl qnAVoteDaoImpl, k1.o roomSQLiteQuery) {
        this.database = qnAVoteDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        GetQnAVoteListResponse getQnAVoteListResponse = null;
        String sessionVoteListJson = null;
        Cursor cursor = s_2.l(this.database.database, this.query);
        // The cursor is closed in finally, so a JSON decoding error does not leave it open.
        try {
            int idIndex = r_2.F(cursor, "id");
            int totalIndex = r_2.F(cursor, "total");
            int totalPagesIndex = r_2.F(cursor, "totalPages");
            int listIndex = r_2.F(cursor, "list");
            int sessionVoteListIndex = r_2.F(cursor, "sessionQnAVoteList");
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Integer total = cursor.isNull(totalIndex) ? null : Integer.valueOf(cursor.getInt(totalIndex));
                Integer totalPages = cursor.isNull(totalPagesIndex) ? null : Integer.valueOf(cursor.getInt(totalPagesIndex));
                String listJson = cursor.isNull(listIndex) ? null : cursor.getString(listIndex);
                // list is stored as JSON text. If the column is NULL, null goes to Gson, which
                // yields a null list rather than an empty one.
                List list = (List) new Gson().fromJson(listJson, new StringConverter$37().b);
                if (!cursor.isNull(sessionVoteListIndex)) {
                    sessionVoteListJson = cursor.getString(sessionVoteListIndex);
                }
                // sessionQnAVoteList is decoded with the same StringConverter$37 type token as
                // list, and follows the same rule that NULL gives null.
                getQnAVoteListResponse = new GetQnAVoteListResponse(id, total, totalPages, list, (List) new Gson().fromJson(sessionVoteListJson, new StringConverter$37().b));
            }
            return getQnAVoteListResponse;
        } finally {
            cursor.close();
        }
    }

    /**
     * query.f() is invoked only here, never from call(), so call() can run more than once on the
     * same query.
     */
    @Override
    public final void finalize() {
        this.query.f();
    }
}
