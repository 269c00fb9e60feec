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
    // l() follows e() only when the insert returns normally, and j() in finally always runs. The
    // long from e() is returned.
    dao.__db.c();
    try {
      long _result = dao.__insertionAdapterOfExhibitorRatingResponse.e(response);
      dao.__db.l();
      return _result;
    } finally {
      dao.__db.j();
    }
  }
}
