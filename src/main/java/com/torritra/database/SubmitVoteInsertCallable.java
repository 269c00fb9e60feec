package com.torritra.database;

import com.torritra.models.dorteRex.SubmitVoteResponse;

import java.util.concurrent.Callable;

public final class SubmitVoteInsertCallable implements Callable {
    public final SubmitVoteDao2 dao;

    public final SubmitVoteResponse response;

    public SubmitVoteInsertCallable(SubmitVoteDao2 submitVoteDao2, SubmitVoteResponse submitVoteResponse) {
        this.dao = submitVoteDao2;
        this.response = submitVoteResponse;
    }

    @Override
    public final Object call() {
        // If insertAndReturnId() throws, setTransactionSuccessful() is skipped and the exception
        // propagates after endTransaction() runs in finally. Otherwise the new row id is returned.
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.insertionAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
