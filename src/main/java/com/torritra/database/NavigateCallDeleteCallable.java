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
        // The statement is taken before c() and given back in finally after j(), so it is returned
        // even when the delete throws. The result is the deleted row count, 0 on an empty table.
        SupportSQLiteStatement statement = this.dao.deleteAdapter.a();
        this.dao.database.c();
        try {
            Integer deletedRows = Integer.valueOf(statement.executeUpdateDelete());
            this.dao.database.l();
            return deletedRows;
        } finally {
            this.dao.database.j();
            this.dao.deleteAdapter.c(statement);
        }
    }
}
