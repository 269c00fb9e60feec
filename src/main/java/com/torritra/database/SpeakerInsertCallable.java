/*
 * Writes one speaker response in its own transaction and returns the insert result.
 */
package com.torritra.database;

import com.torritra.models.speakers.SpeakerResponse;

import java.util.concurrent.Callable;

/**
 * Inserts one SpeakerResponse through the dao's insert adapter and returns insertAndReturnId()'s
 * result boxed as a Long.
 */
public final class SpeakerInsertCallable implements Callable {
    public final SpeakerResponse response;
    public final SpeakerDaoImpl dao;

    public SpeakerInsertCallable(SpeakerDaoImpl speakerDaoImpl, SpeakerResponse speakerResponse) {
        this.dao = speakerDaoImpl;
        this.response = speakerResponse;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The adapter's insert is the only statement executed inside this transaction.
        this.dao.database.beginTransaction();
        try {
            // If insertAndReturnId throws, control skips setTransactionSuccessful and goes
            // straight to the finally block.
            Long rowId = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.response));
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            // This closes the transaction on every path and commits only when it was marked
            // successful.
            this.dao.database.endTransaction();
        }
    }
}
