/*
 * Inserts one analytics response through the DAO's insertion adapter inside a transaction and
 * returns the new row id as a Long.
 */
package com.torritra.database;

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse;

import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsInsert implements Callable {
    public final ExhibitorAnalyticsResponse _response;

    public final ExhibitorAnalyticsDaoImpl dao;

    public ExhibitorAnalyticsInsert(ExhibitorAnalyticsDaoImpl exhibitorAnalyticsDaoImpl, ExhibitorAnalyticsResponse exhibitorAnalyticsResponse) {
        this.dao = exhibitorAnalyticsDaoImpl;
        this._response = exhibitorAnalyticsResponse;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // The transaction is marked successful only if this insert returns, and an exception
            // leaves endTransaction in finally to roll it back.
            long e = this.dao.__insertionAdapterOfExhibitorAnalyticsResponse.insertAndReturnId(this._response);
            this.dao.__db.setTransactionSuccessful();
            return Long.valueOf(e);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
