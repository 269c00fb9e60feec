/*
 * Builds RxJava Maybe sources for the exhibitorAddBookmark table: insert wraps an insert task
 * around the given response, and getAll wraps a read task around a fixed select. Both tasks
 * receive this DAO, whose database and insertion adapter are created once in the constructor.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ExhibitorBookmarkDaoImpl implements ExhibitorBookmarkDao {
  public final RoomDatabase __db;

  public final ExhibitorBookmarkInsertAdapter __insertionAdapterOfExhibitorBookmarkResponse;

  public ExhibitorBookmarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorBookmarkResponse = new ExhibitorBookmarkInsertAdapter(__db);
  }

  @Override
  public final MaybeFromCallable insert(ExhibitorBookmarkResponse response) {
    final ExhibitorBookmarkInsertTask _task = new ExhibitorBookmarkInsertTask(this, response);
    return new MaybeFromCallable<>(_task);
  }

  @Override
  public final MaybeFromCallable getAll() {
    // The query has no placeholders, hence the argument count of 0 passed to acquire.
    final String _sql = "Select * From exhibitorAddBookmark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final ExhibitorBookmarkGetAllTask _callable = new ExhibitorBookmarkGetAllTask(this, _statement);
    return new MaybeFromCallable<>(_callable);
  }
}
