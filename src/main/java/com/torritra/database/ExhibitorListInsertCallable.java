/*
 * Inserts one ExhibitorListResponse in its own transaction through the DAO's insertion adapter and
 * returns the row id.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorListResponse;

import java.util.concurrent.Callable;

public final class ExhibitorListInsertCallable implements Callable {
  public final ExhibitorListResponse exhibitorListResult;

  public final ExhibitorListDaoImpl dao;

  public ExhibitorListInsertCallable(ExhibitorListDaoImpl dao,
      ExhibitorListResponse exhibitorListResult) {
    this.dao = dao;
    this.exhibitorListResult = exhibitorListResult;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
      try {
          long _result = dao.__insertionAdapterOfExhibitorListResponse.insertAndReturnId(exhibitorListResult);
          // This line runs only when the insert did not throw. Without it, endTransaction rolls
          // the insert back.
          dao.database.setTransactionSuccessful();
          return _result;
      } finally {
          dao.database.endTransaction();
      }
  }
}
