/*
 * Runs the dao's shared statement as one update or delete inside a transaction and returns the
 * number of rows it changed, handing the statement back to the dao afterwards for reuse.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteUpdateCallable implements Callable<Integer> {
    public final RoomResponseDao dao;

    public DeleteUpdateCallable(RoomResponseDao roomResponseDao) {
        this.dao = roomResponseDao;
    }

    @Override
    public Integer call() throws Exception {
        SupportSQLiteStatement acquire = this.dao.sharedStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
            return valueOf;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so a throwing
            // executeUpdateDelete rolls back, and the statement is released on both paths.
            this.dao.database.endTransaction();
            this.dao.sharedStatement.release(acquire);
        }
    }
}
