package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class NavigateCallDeleteCallable implements Callable {
    public final NavigateCallDao dao;

    public NavigateCallDeleteCallable(NavigateCallDao navigateCallDao) {
        this.dao = navigateCallDao;
    }

    @Override
    public final Object call() {
        // The statement is taken before beginTransaction() and given back in finally after
        // endTransaction(), so it is returned even when the delete throws. The result is the
        // deleted row count, 0 on an empty table.
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer deletedRows = Integer.valueOf(statement.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(statement);
        }
    }
}
