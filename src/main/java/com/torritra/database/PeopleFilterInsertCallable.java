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
    // If e() throws, l() is skipped but j() still runs; on success the long from e() is returned.
    dao.__db.c();
    try {
      long _result = dao.__insertionAdapterOfPeopleFilterResponse.e(response);
      dao.__db.l();
      return _result;
    } finally {
      dao.__db.j();
    }
  }
}
