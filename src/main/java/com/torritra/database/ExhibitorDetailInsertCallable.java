/*
 * Writes one ExhibitorDetailResponse row in its own transaction and hands back the row id that the
 * DAO's insertion adapter reports. The DAO and the entity are only held until call() runs, so the
 * insert happens at call time, not at construction.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

import java.util.concurrent.Callable;

public final class ExhibitorDetailInsertCallable implements Callable {
  public final ExhibitorDetailResponse response;

  public final ExhibitorDetailDaoImpl exhibitorDetailDao;

  public ExhibitorDetailInsertCallable(ExhibitorDetailDaoImpl exhibitorDetailDao,
      ExhibitorDetailResponse response) {
    this.exhibitorDetailDao = exhibitorDetailDao;
    this.response = response;
  }

  @Override
  public final Object call() {
    exhibitorDetailDao.database.beginTransaction();
      try {
          long _result = exhibitorDetailDao.__insertionAdapterOfExhibitorDetailResponse.insertAndReturnId(response);
          exhibitorDetailDao.database.setTransactionSuccessful();
          // The long row id is boxed to Long by this return.
          return _result;
      } finally {
          exhibitorDetailDao.database.endTransaction();
      }
  }
}
