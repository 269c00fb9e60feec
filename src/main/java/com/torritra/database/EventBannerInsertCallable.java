/*
 * Wraps one insert in a transaction on the dao's database, so the write is committed only when
 * insertAndReturnId completes.
 */
package com.torritra.database;

import com.torritra.models.eventbanner.EventBannerResponse;

import java.util.concurrent.Callable;

/**
 * Inserts one banner through the dao's insert adapter and returns insertAndReturnId()'s result
 * boxed as a Long.
 */
public final class EventBannerInsertCallable implements Callable {
    public final EventBannerResponse banner;
    public final EventBannerDaoImpl dao;

    public EventBannerInsertCallable(EventBannerDaoImpl dao, EventBannerResponse eventBannerResponse) {
        this.dao = dao;
        this.banner = eventBannerResponse;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // No statement is acquired here, because the insert adapter manages its own statement
        // inside insertAndReturnId.
        this.dao.database.beginTransaction();
        try {
            Long rowId = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.banner));
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            // Runs on every path; when the insert threw, the transaction was never marked
            // successful, so this call rolls it back and the exception then propagates to the
            // caller.
            this.dao.database.endTransaction();
        }
    }
}
