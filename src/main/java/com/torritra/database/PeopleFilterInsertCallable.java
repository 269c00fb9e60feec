package com.torritra.database;

import com.torritra.models.people.PeopleFilterResponse;

import java.util.concurrent.Callable;

public final class PeopleFilterInsertCallable implements Callable {
  public final PeopleFilterResponse response;

  public final PeopleFilterDaoImpl dao;

  public PeopleFilterInsertCallable(PeopleFilterDaoImpl dao, PeopleFilterResponse response) {
    this.dao = dao;
    this.response = response;
  }

  @Override
  public final Object call() {
    // If insertAndReturnId() throws, setTransactionSuccessful() is skipped but endTransaction()
    // still runs; on success the long from insertAndReturnId() is returned.
    dao.__db.beginTransaction();
    try {
      long _result = dao.__insertionAdapterOfPeopleFilterResponse.insertAndReturnId(response);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
