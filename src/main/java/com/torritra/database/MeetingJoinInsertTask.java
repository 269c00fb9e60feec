package com.torritra.database;

import com.torritra.models.meeting.MeetingJoinResponse;

import java.util.concurrent.Callable;

public final class MeetingJoinInsertTask implements Callable<Long> {
    private final MeetingJoinDaoImpl dao;
    private final MeetingJoinResponse response;

    public MeetingJoinInsertTask(MeetingJoinDaoImpl meetingOpenDaoImpl, MeetingJoinResponse meetingOpenResponse) {
        this.dao = meetingOpenDaoImpl;
        this.response = meetingOpenResponse;
    }

    @Override
    public final Long call() {
        // l() is skipped if e() throws, while j() always runs, and the exception then propagates
        // to the caller.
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
