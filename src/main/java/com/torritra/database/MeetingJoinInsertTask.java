/*
 * Inserts one MeetingJoinResponse into MeetingsJoin through the DAO's insert adapter, inside a
 * transaction, and returns the row id as a Long. The task holds the DAO and response fixed, so
 * every subscription to the Maybe built in MeetingJoinDaoImpl.insert repeats the same insert.
 */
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
        // setTransactionSuccessful() is skipped if insertAndReturnId() throws, while
        // endTransaction() always runs, and the exception then propagates to the caller.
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
