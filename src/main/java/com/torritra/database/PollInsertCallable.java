/*
 * Writes one CreatePollResponse through the DAO's insertion adapter in its own transaction and
 * returns the row id as a long.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.CreatePollResponse;

import java.util.concurrent.Callable;

public final class PollInsertCallable implements Callable {
  public final CreatePollResponse response;

  public final PollDaoImpl dao;

  public PollInsertCallable(PollDaoImpl dao, CreatePollResponse response) {
    this.dao = dao;
    this.response = response;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
      try {
          long _result = dao.__insertionAdapterOfCreatePollResponse.insertAndReturnId(response);
          // This line is skipped if the insert throws, and endTransaction then rolls the write
          // back.
          dao.database.setTransactionSuccessful();
          return _result;
      } finally {
          dao.database.endTransaction();
      }
  }
}
