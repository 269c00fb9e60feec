package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class QnAVoteDeleteTask implements Callable<Integer> {
    private final QnAVoteDaoImpl dao;

    public QnAVoteDeleteTask(QnAVoteDaoImpl qnAVoteDaoImpl) {
        this.dao = qnAVoteDaoImpl;
    }

    @Override
    public final Integer call() {
        // The statement is taken before beginTransaction() and handed back through
        // release(statement) in finally, after endTransaction(), even when the delete throws.
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            // The count is the number of rows removed; an empty table gives 0.
            Integer deletedRows = Integer.valueOf(statement.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(statement);
        }
    }
}
