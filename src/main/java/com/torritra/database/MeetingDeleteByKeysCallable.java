/*
 * Runs the DAO's shared update statement with two string keys bound as its parameters, inside a
 * transaction, and returns the number of rows it changed. The statement is taken from
 * dao.__updateAdapter and released after the transaction ends.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MeetingDeleteByKeysCallable implements Callable<Integer>{
    public final MeetingDaoImpl dao;
    public final String eventId;
    public final String id;

    /**
     * The second argument is stored as id and the third as eventId; they are bound later as
     * parameters 1 and 2 in that order.
     */
    public MeetingDeleteByKeysCallable(MeetingDaoImpl meetingDaoImpl, String item, String item1) {
        this.dao = meetingDaoImpl;
        this.id = item;
        this.eventId = item1;
    }

    @Override
    public final Integer call() {
        // If acquire() or a bind call throws, control never reaches the finally, so no release()
        // happens for that call.
        final SupportSQLiteStatement acquire = dao.__updateAdapter.acquire();
        String str = this.id;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        str = this.eventId;
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        // Binding happens before beginTransaction(), outside the try.
        dao.__db.beginTransaction();
        try {
            // executeUpdateDelete() reports how many rows the bound statement changed.
            Integer updatedRows = acquire.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return updatedRows;
        } finally {
            // endTransaction() rolls back unless setTransactionSuccessful() ran; the statement is
            // released after that.
            dao.__db.endTransaction();
            dao.__updateAdapter.release(acquire);
        }
    }
}
