/*
 * Inserts one SessionFilterResponse through the DAO's insert adapter inside a transaction and
 * returns the row id that the adapter reports.
 */
package com.torritra.database;

import com.torritra.models.session.SessionFilterResponse;

import java.util.concurrent.Callable;

public final class SessionFilterInsertCallable implements Callable<Long> {
    public final SessionFilterResponse requestList;
    public final SessionFilterDaoImpl dao;

    public SessionFilterInsertCallable(SessionFilterDaoImpl sessionFilterDaoImpl, SessionFilterResponse sessionFilterResponse) {
        dao = sessionFilterDaoImpl;
        this.requestList = sessionFilterResponse;
    }

    @Override
    public final Long call() {
        // setTransactionSuccessful() runs only after insertAndReturnId() returns; endTransaction()
        // runs on every path, including when insertAndReturnId() throws.
        dao.database.beginTransaction();
        try {
            // insertAndReturnId binds the object with SessionFilterInsertAdapter.bind and runs
            // INSERT OR REPLACE; its Long result is returned unchanged.
            Long rowId = dao.insertAdapter.insertAndReturnId(this.requestList);
            dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            dao.database.endTransaction();
        }
    }
}
