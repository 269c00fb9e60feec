/*
 * Runs a prepared Room query against the DAO's database and turns every result row into a
 * BlockedUsers object built from six nullable text columns, returning them as a list in cursor
 * order. The DAO and statement come from the constructor and are reused on each call(), while the
 * cursor is opened and closed within a single call.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.block.user.BlockedUsers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Declared as a raw Callable, so call() returns Object and callers receive the List<BlockedUsers>
 * through a cast.
 */
public final class BlockedUsersLoader implements Callable {
  public final RoomSQLiteQuery _statement;

  /**
   * Only its database field is used, as the database the query runs against.
   */
  public final BlockedUsersDao2 dao;

  public BlockedUsersLoader(BlockedUsersDao2 dao, RoomSQLiteQuery _statement) {
    this.dao=dao;
    this._statement = _statement;
  }

  /**
   * release() on the statement runs only at garbage collection, so call() may run repeatedly with
   * the same statement.
   */
  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  public Object call() {
    final Cursor _cursor = DBUtil.query(this.dao.database, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; if the result lacks
      // any of the six names, getColumnIndexOrThrow throws and no list is built.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfProfileURL = CursorUtil.getColumnIndexOrThrow(_cursor, "profileURL");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      // Sized from the row count so the list need not grow; an empty result gives an empty list,
      // never null.
      final List<BlockedUsers> _result = new ArrayList<BlockedUsers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockedUsers _item;
        final String _tmpUserID;
        // Each column is tested for NULL first, so a NULL cell becomes a null field instead of a
        // value read from getString.
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        final String _tmpProfileURL;
        if (_cursor.isNull(_cursorIndexOfProfileURL)) {
          _tmpProfileURL = null;
        } else {
          _tmpProfileURL = _cursor.getString(_cursorIndexOfProfileURL);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpDesignation;
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null;
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        }
        final String _tmpOrganization;
        if (_cursor.isNull(_cursorIndexOfOrganization)) {
          _tmpOrganization = null;
        } else {
          _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        }
        // Arguments are positional in BlockedUsers' order: userID, profileURL, firstName,
        // lastName, designation, organization.
        _item = new BlockedUsers(_tmpUserID,_tmpProfileURL,_tmpFirstName,_tmpLastName,_tmpDesignation,_tmpOrganization);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a lookup or read throws; the exception still reaches the caller.
      _cursor.close();
    }
  }
}
