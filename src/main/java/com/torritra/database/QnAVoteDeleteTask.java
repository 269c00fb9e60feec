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
        // The statement is taken before c() and handed back through c(statement) in finally, after
        // j(), even when the delete throws.
        SupportSQLiteStatement statement = this.dao.deleteAdapter.a();
        this.dao.database.c();
        try {
            // The count is the number of rows removed; an empty table gives 0.
            Integer deletedRows = Integer.valueOf(statement.executeUpdateDelete());
            this.dao.database.l();
            return deletedRows;
        } finally {
            this.dao.database.j();
            this.dao.deleteAdapter.c(statement);
        }
    }
}
