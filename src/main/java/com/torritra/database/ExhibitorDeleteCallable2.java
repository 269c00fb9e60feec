/*
 * Runs the PollDaoImpl's shared delete-all statement inside a transaction and returns the row
 * count that executeUpdateDelete reports.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorDeleteCallable2 implements Callable<Integer> {
    public final PollDaoImpl dao;

    public ExhibitorDeleteCallable2(PollDaoImpl pollDaoImpl) {
        this.dao = pollDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer count = Integer.valueOf(statement.executeUpdateDelete());
            // If executeUpdateDelete throws, this line is skipped, so endTransaction rolls the
            // delete back.
            this.dao.database.setTransactionSuccessful();
            return count;
        } finally {
            this.dao.database.endTransaction();
            // The statement goes back to the DAO in finally, after the transaction ends, so it is
            // released even when the delete fails.
            this.dao.__preparedStmtOfDeleteAll.release(statement);
        }
    }
}
