/*
 * Persists one active-user analytics response in its own transaction and hands back the insert
 * result as a Long. The call() method must be the only place the transaction is opened, because
 * beginTransaction and endTransaction are paired inside it.
 */
package com.torritra.database;

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse;

import java.util.concurrent.Callable;

/**
 * Inserts one analytics response through the dao's insert adapter and returns insertAndReturnId()'s
 * result boxed as a Long.
 */
public final class ExhibitorAnalyticsInsertCallable implements Callable {
    public final ExhibitorAnalyticsActiveUserResponse analyticsResponse;
    public final ExhibitorAnalyticsDaoImpl2 dao;

    public ExhibitorAnalyticsInsertCallable(ExhibitorAnalyticsDaoImpl2 exhibitorAnalyticsDaoImpl2, ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse) {
        this.dao = exhibitorAnalyticsDaoImpl2;
        this.analyticsResponse = exhibitorAnalyticsActiveUserResponse;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The transaction wraps only the adapter call.
        this.dao.database.beginTransaction();
        try {
            // A failing insert throws before setTransactionSuccessful, which leaves the
            // transaction to be rolled back.
            Long rowId = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.analyticsResponse));
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            // Always closes the transaction that call() opened, committing it only if it was
            // marked successful.
            this.dao.database.endTransaction();
        }
    }
}
