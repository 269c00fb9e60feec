/*
 * Maps one MySessionResponse onto the six placeholders of an INSERT OR REPLACE on MySession. The
 * id is stored as text and scheduleAgenda as Gson JSON. The paging counts are stored as integers,
 * and the two Boolean flags as 1 or 0. Every null field binds SQL NULL.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.mysession.MySessionResponse;


public final class MySessionInsertAdapter extends EntityInsertionAdapter {
    public MySessionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MySession` (`id`,`scheduleAgenda`,`totalPages`,`currentPage`,`coos`,`allowCalSync`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        MySessionResponse entity = (MySessionResponse) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            // The id is stored as text here, unlike the integer ids of the other tables.
            statement.bindString(1, entity.getId());
        }

        String _tmp = StringConverter.toJson(entity.getScheduleAgenda());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }

        if (entity.getTotalPages() == null) {
            statement.bindNull(3);
        } else {
            // intValue() unboxes, and the cast widens to long, so a totalPages of 5 binds as 5L.
            statement.bindLong(3, (long)entity.getTotalPages().intValue());
        }

        if (entity.getCurrentPage() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long)entity.getCurrentPage().intValue());
        }
        Integer _tmp_1;
        if (entity.getCoos() == null) {
            _tmp_1 = null;
        } else {
            // SQLite has no boolean type, so true becomes 1 and false becomes 0; null skips this
            // and binds NULL.
            int _tmp_2 = entity.getCoos() ? 1 : 0;
            _tmp_1 = Integer.valueOf(_tmp_2);
        }

        if (_tmp_1 == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, (long)_tmp_1.intValue());
        }

        Integer _tmp_3;
        if (entity.getAllowCalSync() == null) {
            _tmp_3 = null;
        } else {
            // allowCalSync converts the same way: true gives 1, false gives 0, and null stays
            // NULL.
            boolean _tmp_4 = entity.getAllowCalSync();
            _tmp_3 = _tmp_4 ? 1 : 0;
        }

        if (_tmp_3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long)_tmp_3.intValue());
        }

    }
}
