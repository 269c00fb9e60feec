/*
 * Runs a prepared multi_event_list query and maps each cursor row to an EventListItem. It looks up
 * every column index by name once. Then it walks the rows, reading each nullable column as null or
 * its typed value, and passes the ten values to the EventListItem constructor. The query object is
 * kept for the callable's whole life and is released only when the callable is finalized, so
 * call() can run once per subscription.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.event_list.EventListItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds the DAO for its database and a query whose arguments were bound before construction.
 */
public final class MultiEventListQueryCallable implements Callable<ArrayList<EventListItem>> {
    public final MultiEventListDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MultiEventListQueryCallable(MultiEventListDaoImpl dao, RoomSQLiteQuery aCommand) {
        this.dao=dao;
        statement=aCommand;
    }

    @Override
    public final ArrayList<EventListItem> call() {
        String _tmp;
        // false means the cursor is not copied first and null means no cancellation signal; the
        // query runs on the DAO's database.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Each lookup throws if the SELECT does not return that column, so a schema change
            // fails here before any row is read.
            final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImage");
            final int _cursorIndexOfStartTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMilli");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCommunityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "communityVersion");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEndTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMilli");
            final int _cursorIndexOfLogoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImage");
            // The list is sized to the row count, so it does not grow during the loop.
            final ArrayList<EventListItem> _result = new ArrayList<EventListItem>(_cursor.getCount());
            // moveToNext() starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (_cursor.moveToNext()) {
                final String _item_1;
                // Checking isNull first keeps SQL NULL as Java null; getString alone would not
                // tell the two apart for numeric columns.
                if (_cursor.isNull(_cursorIndexOfBannerImage)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(_cursorIndexOfBannerImage);
                }
                final Long _item_2;
                if (_cursor.isNull(_cursorIndexOfStartTimeMilli)) {
                    _item_2 = null;
                } else {
                    _item_2 = _cursor.getLong(_cursorIndexOfStartTimeMilli);
                }
                final String _item_3;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _item_3 = null;
                } else {
                    _item_3 = _cursor.getString(_cursorIndexOfAddress);
                }
                final Integer _item_4;
                if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                    _item_4 = null;
                } else {
                    // organiserId, communityVersion and id are read as int, while startTimeMilli
                    // and endTimeMilli are read as long.
                    _item_4 = _cursor.getInt(_cursorIndexOfOrganiserId);
                }
                final String _item_5;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item_5 = null;
                } else {
                    _item_5 = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _item_6;
                if (_cursor.isNull(_cursorIndexOfCommunityVersion)) {
                    _item_6 = null;
                } else {
                    _item_6 = _cursor.getInt(_cursorIndexOfCommunityVersion);
                }
                final Integer _item_7;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item_7 = null;
                } else {
                    _item_7 = _cursor.getInt(_cursorIndexOfId);
                }
                final String _item_8;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item_8 = null;
                } else {
                    _item_8 = _cursor.getString(_cursorIndexOfType);
                }
                final Long _item_9;
                if (_cursor.isNull(_cursorIndexOfEndTimeMilli)) {
                    _item_9 = null;
                } else {
                    _item_9 = _cursor.getLong(_cursorIndexOfEndTimeMilli);
                }
                final EventListItem _item;
                if (_cursor.isNull(_cursorIndexOfLogoImage)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLogoImage);
                }
                // The argument order must match the EventListItem constructor; logoImage, read
                // into _tmp, is the tenth argument.
                _item = new EventListItem(_item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even when a column lookup or a read throws.
            _cursor.close();
        }
    }

    /**
     * The query goes back to Room's shared pool only at garbage collection, not after call(), so
     * it stays bound for repeat subscriptions.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
