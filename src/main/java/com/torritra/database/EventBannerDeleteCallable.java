/*
 * Runs the dao's shared delete statement once inside a transaction and returns the number of rows
 * it removed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class EventBannerDeleteCallable implements Callable {
    public final EventBannerDaoImpl dao;

    public EventBannerDeleteCallable(EventBannerDaoImpl eventBannerDaoImpl) {
        this.dao = eventBannerDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The statement is taken from the adapter before the transaction opens.
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer count = Integer.valueOf(statement.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
            return count;
        } finally {
            // The transaction is ended before the statement goes back to the adapter for reuse, in
            // both the success and exception paths.
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(statement);
        }
    }
}
