package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

public final class ExhibitorBookmarkDaoImpl implements ExhibitorBookmarkDao {
  public final RoomDatabase __db;

  public final ExhibitorBookmarkInsertAdapter __insertionAdapterOfExhibitorBookmarkResponse;

  /**
   * The insert adapter is built once per DAO and shared by every insert task this DAO creates.
   */
  public ExhibitorBookmarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorBookmarkResponse = new ExhibitorBookmarkInsertAdapter(__db);
  }

  @Override
  public final zl.c_2 insert(ExhibitorBookmarkResponse response) {
    final ExhibitorBookmarkInsertTask _task = new ExhibitorBookmarkInsertTask(this, response);
    return new zl.c_2<>(_task);
  }

  @Override
  public final zl.c_2 getAll() {
    // Reads every bookmark row, with no filter or ordering. A new statement is made on each call
    // and passed to the task.
    final String _sql = "Select * From exhibitorAddBookmark";
    final k1.o _statement = k1.o.e(0, _sql);
    final ExhibitorBookmarkGetAllTask _callable = new ExhibitorBookmarkGetAllTask(this, _statement);
    return new zl.c_2<>(_callable);
  }
}
