package com.torritra.database;

import com.torritra.models.navigate.NavigateCallResponse;

import java.util.concurrent.Callable;

public final class NavigateCallInsertCallable implements Callable {
    public final NavigateCallDao dao;

    public final NavigateCallResponse response;

    public NavigateCallInsertCallable(NavigateCallDao navigateCallDao, NavigateCallResponse navigateCallResponse) {
        this.dao = navigateCallDao;
        this.response = navigateCallResponse;
    }

    @Override
    public final Object call() {
        // setTransactionSuccessful() is reached only when the insert returns without throwing, and
        // endTransaction() runs in finally on both paths. The row id is returned boxed as a Long.
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.insertionAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
