/*
 * Loads one cached question-list page from a caller-built Room query and rebuilds it as a
 * GetQnAQuestionsResponse. The numeric columns become nullable Integers, the list column is parsed
 * by StringConverter.jsonToBaseList, and the integer isAnonymous column is turned into a Boolean.
 * Only the first row is read, and null is returned when there is none.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class GetQnAQuestionsQueryCallable implements Callable<GetQnAQuestionsResponse> {
    public final RoomSQLiteQuery statement;
    public final GetQnaQuestionDaoImpl dao;

    public GetQnAQuestionsQueryCallable(GetQnaQuestionDaoImpl getQnaQuestionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = getQnaQuestionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final GetQnAQuestionsResponse call() {
        GetQnAQuestionsResponse getQnAQuestionsResponse = null;
        Integer isAnonymous = null;
        final Cursor query = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // All five indexes are resolved before the cursor moves, so any missing column throws
            // even for an empty result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int countIndex = CursorUtil.getColumnIndexOrThrow(query, "count");
            int totalPagesIndex = CursorUtil.getColumnIndexOrThrow(query, "totalPages");
            int listIndex = CursorUtil.getColumnIndexOrThrow(query, "list");
            int isAnonymousIndex = CursorUtil.getColumnIndexOrThrow(query, "isAnonymous");
            if (query.moveToFirst()) {
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                Integer count = query.isNull(countIndex) ? null : Integer.valueOf(query.getInt(countIndex));
                Integer totalPages = query.isNull(totalPagesIndex) ? null : Integer.valueOf(query.getInt(totalPagesIndex));
                // The raw list text, or null for a NULL column, is handed to jsonToBaseList, and
                // whatever it returns goes into the response.
                List questions = StringConverter.jsonToBaseList(query.isNull(listIndex) ? null : query.getString(listIndex));
                // isAnonymous is read as an integer and kept null for a NULL column.
                if (!query.isNull(isAnonymousIndex)) {
                    isAnonymous = Integer.valueOf(query.getInt(isAnonymousIndex));
                }
                // Any non-zero value becomes TRUE, so a stored 2 gives TRUE, 0 gives FALSE and
                // NULL gives null.
                getQnAQuestionsResponse = new GetQnAQuestionsResponse(id, count, totalPages, questions, isAnonymous == null ? null : Boolean.valueOf(isAnonymous.intValue() != 0));
                return getQnAQuestionsResponse;
            }
            return null;
        } finally {
            // The cursor is closed whether a response, null or an exception leaves the try.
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
