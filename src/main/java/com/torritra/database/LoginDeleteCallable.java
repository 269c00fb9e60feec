package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class LoginDeleteCallable implements Callable {
    public final LoginResponseDaoImpl __db;

    public LoginDeleteCallable(LoginResponseDaoImpl paramLoginResponseDaoImpl) {
        this.__db = paramLoginResponseDaoImpl;
    }

    @Override
    public final Object call() {
        // The statement is taken before beginTransaction() and handed back through
        // release(statement) only after endTransaction(), so it spans the whole block.
        SupportSQLiteStatement supportSQLiteStatement = this.__db.__preparedStmtOfDeleteQuery.acquire();
        this.__db.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows affected, which is zero when nothing
            // matched.
            Integer integer = Integer.valueOf(supportSQLiteStatement.executeUpdateDelete());
            this.__db.__db.setTransactionSuccessful();
            return integer;
        } finally {
            this.__db.__db.endTransaction();
            this.__db.__preparedStmtOfDeleteQuery.release(supportSQLiteStatement);
        }
    }
}
