/*
 * Runs the shared DELETE statement taken from the DAO's deleteAdapter inside a transaction and
 * returns the number of rows removed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllCallable implements Callable {
    public final ExhibitorDaoImpl daoWrapper;

    public DeleteAllCallable(ExhibitorDaoImpl daoWrapper) {
        this.daoWrapper=daoWrapper;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement= this.daoWrapper.deleteAdapter.acquire();
        this.daoWrapper.database.beginTransaction();
        try {
            Integer valueOf=Integer.valueOf(statement.executeUpdateDelete());
            // Without this mark, endTransaction in finally rolls the delete back; the statement is
            // released only after the transaction has ended.
            this.daoWrapper.database.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.daoWrapper.database.endTransaction();
            this.daoWrapper.deleteAdapter.release(statement);
        }
    }
}
