/*
 * Maps an ExhibitorListResponse onto the five placeholders of an INSERT OR REPLACE into
 * exhibitorList. The exhibitors list is stored as Gson JSON text, so one row holds the whole list.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.ArrayList;

public final class ExhibitorListInsertionAdapter extends EntityInsertionAdapter {
  public ExhibitorListInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, inserting a response whose id already exists overwrites that row instead of
    // raising a constraint error.
    return "INSERT OR REPLACE INTO `exhibitorList` (`id`,`exhibitors`,`count`,`totalPages`,`globalConsent`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    final ExhibitorListResponse value = (ExhibitorListResponse) entity;
    // Each boxed field is checked for null first because bindLong takes a primitive, and unboxing
    // a null Integer would throw.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.getId());
    }

    final ArrayList<ExhibitorsItem> exhibitors = value.getExhibitors();
    // A reader of the exhibitors column has to decode this JSON with a List of ExhibitorsItem type
    // to get typed items back.
    final String _tmp = new Gson().toJson(exhibitors);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }

    if (value.getCount() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, value.getCount());
    }

    if (value.getTotalPages() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, value.getTotalPages());
    }

    if (value.getGlobalConsent() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getGlobalConsent());
    }
  }
}
