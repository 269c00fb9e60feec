/*
 * Runs the ExhibitorListDaoImpl's shared delete-all statement inside a transaction and returns the
 * number of rows executeUpdateDelete reports.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorListDeleteCallable implements Callable<Integer> {
    public final ExhibitorListDaoImpl dao;

    public ExhibitorListDeleteCallable(ExhibitorListDaoImpl exhibitorListDaoImpl) {
        this.dao = exhibitorListDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer count = Integer.valueOf(statement.executeUpdateDelete());
            // Skipped if the delete throws, so endTransaction then rolls the transaction back.
            this.dao.database.setTransactionSuccessful();
            return count;
        } finally {
            this.dao.database.endTransaction();
            // The statement is handed back in finally, after the transaction closes, on every
            // path.
            this.dao.__preparedStmtOfDeleteAll.release(statement);
        }
    }
}
