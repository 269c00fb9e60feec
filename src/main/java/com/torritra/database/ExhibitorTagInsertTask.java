/*
 * Inserts one ExhibitorTagListResponse through the DAO's insert adapter inside a database
 * transaction and returns the new row id, boxed from long to Long. MaybeFromCallable runs call()
 * on each subscription, so subscribing twice inserts twice. With INSERT OR REPLACE, the second
 * write replaces the first if they clash on a key.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorTagListResponse;

import java.util.concurrent.Callable;

public final class ExhibitorTagInsertTask implements Callable<Long> {
    private final ExhibitorTagListResponse response;
    private final ExhibitorTagDaoImpl dao;

    public ExhibitorTagInsertTask(ExhibitorTagDaoImpl exhibitorTagDaoImpl, ExhibitorTagListResponse exhibitorTagListResponse) {
        this.dao = exhibitorTagDaoImpl;
        this.response = exhibitorTagListResponse;
    }

    @Override
    public final Long call() {
        // setTransactionSuccessful() follows insertAndReturnId() only when the insert returns
        // normally; endTransaction() in finally runs whether or not it threw.
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.insertAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
