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
        // l() runs only after e() returns; j() runs on every path, including when e() throws.
        dao.database.c();
        try {
            Long rowId = dao.insertAdapter.e(this.requestList);
            dao.database.l();
            return rowId;
        } finally {
            dao.database.j();
        }
    }
}
