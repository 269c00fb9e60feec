/*
 * Deletes rows through the dao's shared delete statement, binding the fixed type "SESSION" to the
 * first placeholder and the given id to the second, inside one transaction, and returns the
 * affected row count boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteSearchSessionCallable implements Callable {
    public final int id;

    public final String sessionType;

    public final RecentSearchDaoImpl dao;

    public DeleteSearchSessionCallable(RecentSearchDaoImpl dao, int id) {
        this.dao = dao;
        this.sessionType = "SESSION";
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement acquire = this.dao.deleteAdapter.acquire();
        String str = this.sessionType;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The int id is widened to a long for binding, so an id of 42 binds as 42L.
        acquire.bindLong(2, this.id);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back before the exception leaves call().
        this.dao.database.beginTransaction();
        try {
            Integer count = Integer.valueOf(acquire.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
            return count;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(acquire);
        }
    }
}
