package com.torritra.database;

import com.torritra.models.search.RecentSearchData;

import java.util.concurrent.Callable;

public final class RecentSearchInsertTask implements Callable<Long> {
    private final RecentSearchData data;
    private final RecentSearchDaoImpl dao;

    public RecentSearchInsertTask(RecentSearchDaoImpl recentSearchDaoImpl, RecentSearchData recentSearchData) {
        this.dao = recentSearchDaoImpl;
        this.data = recentSearchData;
    }

    @Override
    public final Long call() {
        // l() runs only when e() returns without throwing; j() runs in finally on every path.
        this.dao.database.c();
        try {
            long rowId = this.dao.insertAdapter.e(this.data);
            this.dao.database.l();
            return rowId;
        } finally {
            this.dao.database.j();
        }
    }
}
