package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

import java.util.concurrent.Callable;

public final class ExhibitorBookmarkInsertTask
implements Callable {
    public final ExhibitorBookmarkResponse bookmark;
    public final ExhibitorBookmarkDaoImpl dao;

    public ExhibitorBookmarkInsertTask(ExhibitorBookmarkDaoImpl exhibitorBookmarkDaoImpl, ExhibitorBookmarkResponse exhibitorBookmarkResponse) {
        this.dao = exhibitorBookmarkDaoImpl;
        this.bookmark = exhibitorBookmarkResponse;
    }

    // Inserts the bookmark inside a transaction and returns the new row id.
    @Override
    public final Object call() {
        // endTransaction() sits in finally, so it runs even when insertAndReturnId() throws.
        // setTransactionSuccessful() is reached only after insertAndReturnId() has returned a row
        // id.
        this.dao.__db.beginTransaction();
        try {
            long rowId = this.dao.__insertionAdapterOfExhibitorBookmarkResponse.insertAndReturnId(this.bookmark);
            this.dao.__db.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.dao.__db.endTransaction();
        }
    }
}
