/*
 * Deletes rows with the DAO's shared loungeDeleteQuery statement inside a transaction and returns
 * the number of rows changed, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class LoungeDeleteAllCallable implements Callable {
    public final LoungeDao2 dao;

    public LoungeDeleteAllCallable(LoungeDao2 dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is acquired before the transaction opens and released in finally after
        // endTransaction. It therefore goes back to the shared statement even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = this.dao.loungeDeleteQuery.acquire();
        this.dao.database.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.database.endTransaction();
            this.dao.loungeDeleteQuery.release(_stmt);
        }
    }
}
