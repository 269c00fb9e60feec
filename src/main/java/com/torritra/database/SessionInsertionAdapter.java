/*
 * Binds a SessionResponse to the eleven placeholders of an INSERT OR REPLACE into Session, one
 * column per field. Plain string fields and the id are bound directly, or as NULL when absent.
 * Four structured fields are first turned into text by StringConverter.toJson.
 * EntityInsertionAdapter calls bind() for the entity before it executes the statement.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.session.SessionResponse;


public final class SessionInsertionAdapter extends EntityInsertionAdapter {
    public SessionInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The placeholder order here fixes the indexes used in bind(): id is 1 and results is 11.
        // A second insert with the same id replaces the first row.
        return "INSERT OR REPLACE INTO `Session` (`id`,`selectableDates`,`userHostId`,`isSendLiveAgenda`,`isStudioHost`,`liveAgenda`,`selectedDate`,`agenda`,`userSpeakerId`,`isZoomSdk`,`results`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        final SessionResponse value = (SessionResponse) entity;
        // The id is checked for null first because bindLong needs a primitive, and unboxing null
        // would throw.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getId());
        }

        // selectableDates, liveAgenda, agenda and results all go through StringConverter.toJson,
        // so a reader decodes each column with Gson.
        final String _tmp = StringConverter.toJson(value.getSelectableDates());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }

        if (value.getUserHostId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getUserHostId());
        }

        // isSendLiveAgenda, isStudioHost and isZoomSdk are bound with bindString, so these columns
        // hold text rather than integers.
        if (value.isSendLiveAgenda() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.isSendLiveAgenda());
        }

        if (value.isStudioHost() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.isStudioHost());
        }

        final String _tmp_1 = StringConverter.toJson(value.getLiveAgenda());
        if (_tmp_1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _tmp_1);
        }

        if (value.getSelectedDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getSelectedDate());
        }

        final String _tmp_2 = StringConverter.toJson(value.getAgenda());
        if (_tmp_2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmp_2);
        }

        if (value.getUserSpeakerId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getUserSpeakerId());
        }

        if (value.isZoomSdk() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.isZoomSdk());
        }

        // As with the other converted fields, a null string from StringConverter.toJson binds
        // NULL, here at index 11.
        final String _tmp_3 = StringConverter.toJson(value.getResults());
        if (_tmp_3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _tmp_3);
        }

    }
}
