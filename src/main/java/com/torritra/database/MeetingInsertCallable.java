/*
 * Runs one Meetings insert inside a transaction and returns the resulting row id from call() as a
 * boxed Long.
 */
package com.torritra.database;

import com.torritra.models.meeting.MeetingResponse;

import java.util.concurrent.Callable;

public final class MeetingInsertCallable implements Callable {
  public final MeetingResponse response;

  public final MeetingDaoImpl dao;

  public MeetingInsertCallable(MeetingDaoImpl dao, MeetingResponse response) {
    this.dao = dao;
    this.response = response;
  }

  @Override
  public final Object call() {
    // setTransactionSuccessful() runs only after insertAndReturnId() succeeds; endTransaction() in
    // finally runs even when the insert throws.
    dao.__db.beginTransaction();
    try {
      // insertAndReturnId() binds the response through MeetingInsertAdapter and returns SQLite's
      // row id for the written row.
      long _result = dao.__insertionAdapterOfMeetingResponse.insertAndReturnId(response);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
