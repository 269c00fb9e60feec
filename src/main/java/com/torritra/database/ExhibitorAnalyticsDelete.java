/*
 * Runs the DAO's shared prepared delete inside a transaction and returns the number of rows it
 * removed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsDelete implements Callable {
    public final ExhibitorAnalyticsDaoImpl dao;

    public ExhibitorAnalyticsDelete(ExhibitorAnalyticsDaoImpl exhibitorAnalyticsDaoImpl) {
        this.dao = exhibitorAnalyticsDaoImpl;
    }

    @Override
    public final Object call() {
        // The statement is borrowed from the DAO and handed back in finally, only after the
        // transaction has ended.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDelete.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
            // Success is marked before the return so endTransaction commits, and if the delete
            // throws, the transaction rolls back.
            this.dao.__db.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDelete.release(statement);
        }
    }
}
