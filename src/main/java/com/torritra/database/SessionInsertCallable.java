/*
 * Inserts one SessionResponse through the DAO's insertion adapter within a transaction and returns
 * the row id.
 */
package com.torritra.database;

import com.torritra.models.session.SessionResponse;

import java.util.concurrent.Callable;

public final class SessionInsertCallable implements Callable {
    public final SessionResponse response;

    public final SessionDaoImpl dao;

    public SessionInsertCallable(SessionDaoImpl dao, SessionResponse response) {
        this.dao = dao;
        this.response = response;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            long _result = dao.__insertionAdapterOfSessionResponse.insertAndReturnId(response);
            // If the insert throws, this line is skipped and endTransaction rolls the write back,
            // leaving Session unchanged.
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
