package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class NotificationDeleteAllCallable implements Callable {
    public final NotificationDao2 dao;

    public NotificationDeleteAllCallable(NotificationDao2 dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement from acquire() goes back through beginTransaction() only after
        // endTransaction, on both the success path and the exception path.
        final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.acquire();
        this.dao.__db.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
