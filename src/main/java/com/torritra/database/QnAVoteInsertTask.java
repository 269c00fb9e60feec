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
        // l() is reached only if e() returns normally; j() runs on every path, and an exception
        // from e() still propagates afterwards.
        this.dao.database.c();
        try {
            long rowId = this.dao.insertAdapter.e(this.response);
            this.dao.database.l();
            return rowId;
        } finally {
            this.dao.database.j();
        }
    }
}
