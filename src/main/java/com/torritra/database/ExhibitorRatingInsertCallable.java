package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import java.util.concurrent.Callable;

public final class ExhibitorRatingInsertCallable implements Callable {
  public final ExhibitorRatingResponse response;

  public final ExhibitorRatingDaoImpl dao;

  public ExhibitorRatingInsertCallable(ExhibitorRatingDaoImpl dao, ExhibitorRatingResponse response) {
    this.dao = dao;
    this.response = response;
  }

  @Override
  public final Object call() {
    // setTransactionSuccessful() follows insertAndReturnId() only when the insert returns normally,
    // and endTransaction() in finally always runs. The long from insertAndReturnId() is returned.
    dao.__db.beginTransaction();
    try {
      long _result = dao.__insertionAdapterOfExhibitorRatingResponse.insertAndReturnId(response);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
