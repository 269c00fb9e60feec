/*
 * Runs the SessionDaoImpl's shared delete-all statement in a transaction and returns how many rows
 * executeUpdateDelete reports as removed.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorDetailDeleteCallable implements Callable<Integer> {
    public final SessionDaoImpl dao;

    public ExhibitorDetailDeleteCallable(SessionDaoImpl sessionDaoImpl) {
        this.dao = sessionDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer count = Integer.valueOf(statement.executeUpdateDelete());
            // An exception from executeUpdateDelete skips this marker, so endTransaction rolls
            // back instead of committing.
            this.dao.database.setTransactionSuccessful();
            return count;
        } finally {
            this.dao.database.endTransaction();
            // Released only after the transaction has ended, on both the success and failure
            // paths.
            this.dao.__preparedStmtOfDeleteAll.release(statement);
        }
    }
}
