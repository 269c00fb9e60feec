/*
 * Runs the DAO's shared prepared delete inside a transaction and returns the number of rows
 * removed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MySessionDelete implements Callable {
    public final MySessionDaoImpl dao;

    public MySessionDelete(MySessionDaoImpl mySessionDaoImpl) {
        this.dao = mySessionDaoImpl;
    }

    @Override
    public final Object call() {
        // The statement is borrowed here and released in finally after endTransaction, so it goes
        // back to the DAO even when the delete fails.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDelete.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
            // Success is marked only after the delete returns, and otherwise the transaction rolls
            // back.
            this.dao.__db.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDelete.release(statement);
        }
    }
}
