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
        // Acquired before c() and the try, so if a() throws, neither j() nor deleteAdapter.c runs.
        final SupportSQLiteStatement statement = dao.deleteAdapter.a();
        dao.database.c();
        try {
            Integer updatedRows = statement.executeUpdateDelete();
            // Reached only when the delete did not throw.
            dao.database.l();
            return updatedRows;
        } finally {
            dao.database.j();
            dao.deleteAdapter.c(statement);
        }
    }
}
