/*
 * Runs the question DAO's shared delete statement within a transaction and returns the number of
 * rows it affected. dao.deleteAdapter lends the statement for a single call() and gets it back at
 * the end.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class QnAQuestionDeleteCallable implements Callable<Integer> {
    public final QnaQuestionDaoImpl dao;

    public QnAQuestionDeleteCallable(QnaQuestionDaoImpl qnaQuestionDaoImpl) {
        dao = qnaQuestionDaoImpl;
    }

    @Override
    public final Integer call() {
        // Acquired before beginTransaction() and the try, so if acquire() throws, neither
        // endTransaction() nor deleteAdapter.release runs.
        final SupportSQLiteStatement statement = dao.deleteAdapter.acquire();
        dao.database.beginTransaction();
        try {
            // executeUpdateDelete() yields the affected-row count used as the result.
            Integer updatedRows = statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            // The transaction commits only when setTransactionSuccessful() was reached; afterwards
            // release() returns the statement to the adapter.
            dao.database.endTransaction();
            dao.deleteAdapter.release(statement);
        }
    }
}
