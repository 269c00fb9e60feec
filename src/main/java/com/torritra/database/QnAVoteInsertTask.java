package com.torritra.database;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;

import java.util.concurrent.Callable;

public final class QnAVoteInsertTask implements Callable<Long> {
    private final GetQnAVoteListResponse response;
    private final QnAVoteDaoImpl dao;

    public QnAVoteInsertTask(QnAVoteDaoImpl qnAVoteDaoImpl, GetQnAVoteListResponse qnAVoteListResponse) {
        this.dao = qnAVoteDaoImpl;
        this.response = qnAVoteListResponse;
    }

    @Override
    public final Long call() {
        // setTransactionSuccessful() is reached only if insertAndReturnId() returns normally;
        // endTransaction() runs on every path, and an exception from insertAndReturnId() still
        // propagates afterwards.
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
