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
        // The statement is taken before c() and handed back through c(statement) only after j(),
        // so it spans the whole block.
        SupportSQLiteStatement supportSQLiteStatement = this.__db.__preparedStmtOfDeleteQuery.a();
        this.__db.__db.c();
        try {
            // executeUpdateDelete returns the number of rows affected, which is zero when nothing
            // matched.
            Integer integer = Integer.valueOf(supportSQLiteStatement.executeUpdateDelete());
            this.__db.__db.l();
            return integer;
        } finally {
            this.__db.__db.j();
            this.__db.__preparedStmtOfDeleteQuery.c(supportSQLiteStatement);
        }
    }
}
