/*
 * Inserts one RecentSearchData row through the insert adapter of a RecentSearchDaoImpl inside a
 * transaction and returns its row id boxed as a Long. Both references are final and set once, so
 * repeated calls write the same data again. Any exception from the insert reaches the caller after
 * the transaction has ended.
 */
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
        // setTransactionSuccessful() runs only when insertAndReturnId() returns without throwing;
        // endTransaction() runs in finally on every path.
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.insertAdapter.insertAndReturnId(this.data);
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
