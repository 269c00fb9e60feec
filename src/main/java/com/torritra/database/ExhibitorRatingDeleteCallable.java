/*
 * Deletes through the rating DAO's shared statement in a single transaction and returns the number
 * of rows removed. The statement is taken from dao.__deleteAdapter at the start of call() and
 * returned to it at the end.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorRatingDeleteCallable implements Callable<Integer> {
    public final ExhibitorRatingDaoImpl dao;

    public ExhibitorRatingDeleteCallable(ExhibitorRatingDaoImpl exhibitorRatingDaoImpl) {
        dao = exhibitorRatingDaoImpl;
    }

    @Override
    public final Integer call() {
        // Acquired before beginTransaction() and the try, so if acquire() throws, neither
        // endTransaction() nor deleteAdapter.release runs.
        final SupportSQLiteStatement statement = dao.__deleteAdapter.acquire();
        dao.__db.beginTransaction();
        try {
            // The affected-row count from executeUpdateDelete() becomes the Callable's Integer
            // result.
            Integer updatedRows = statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return updatedRows;
        } finally {
            // Without setTransactionSuccessful() having run, endTransaction() rolls back;
            // release() then makes the statement available to the next acquire().
            dao.__db.endTransaction();
            dao.__deleteAdapter.release(statement);
        }
    }
}
