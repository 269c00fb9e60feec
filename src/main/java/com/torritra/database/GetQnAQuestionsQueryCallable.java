package com.torritra.database;

import android.database.Cursor;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class GetQnAQuestionsQueryCallable implements Callable<GetQnAQuestionsResponse> {
    public final k1.o statement;
    public final GetQnaQuestionDaoImpl dao;

    public GetQnAQuestionsQueryCallable(GetQnaQuestionDaoImpl getQnaQuestionDaoImpl, k1.o roomSQLiteQuery) {
        dao = getQnaQuestionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final GetQnAQuestionsResponse call() {
        GetQnAQuestionsResponse getQnAQuestionsResponse = null;
        Integer isAnonymous = null;
        // The cursor is closed in finally on every path, including a converter throwing.
        final Cursor query = androidx.activity.s_2.l(dao.database, this.statement);
        try {
            // Indexes are looked up by column name, so column order in the table does not matter.
            int idIndex = androidx.activity.r_2.F(query, "id");
            int countIndex = androidx.activity.r_2.F(query, "count");
            int totalPagesIndex = androidx.activity.r_2.F(query, "totalPages");
            int listIndex = androidx.activity.r_2.F(query, "list");
            int isAnonymousIndex = androidx.activity.r_2.F(query, "isAnonymous");
            // Only the first row is read; an empty result returns null.
            if (query.moveToFirst()) {
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                Integer count = query.isNull(countIndex) ? null : Integer.valueOf(query.getInt(countIndex));
                Integer totalPages = query.isNull(totalPagesIndex) ? null : Integer.valueOf(query.getInt(totalPagesIndex));
                List questions = StringConverter.jsonToBaseList(query.isNull(listIndex) ? null : query.getString(listIndex));
                if (!query.isNull(isAnonymousIndex)) {
                    isAnonymous = Integer.valueOf(query.getInt(isAnonymousIndex));
                }
                // Any nonzero isAnonymous gives true, e.g. 1 or 2 give true, 0 gives false, NULL
                // gives null.
                getQnAQuestionsResponse = new GetQnAQuestionsResponse(id, count, totalPages, questions, isAnonymous == null ? null : Boolean.valueOf(isAnonymous.intValue() != 0));
                return getQnAQuestionsResponse;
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
