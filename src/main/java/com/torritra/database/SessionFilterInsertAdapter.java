/*
 * Writes a SessionFilterResponse as one SessionFilter row, binding nulls as SQL NULL and storing
 * the tags as text produced by StringConverter.toJson.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.session.SessionFilterResponse;

public final class SessionFilterInsertAdapter extends EntityInsertionAdapter {
    public SessionFilterInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Binding indexes follow the column order in createQuery(): id 1, total 2, tags 3.
        SessionFilterResponse sessionFilterResponse = (SessionFilterResponse) entity;
        if (sessionFilterResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // The Integer is unboxed and widened for bindLong, so an id of 3 is bound as 3L.
            supportSQLiteStatement.bindLong(1, sessionFilterResponse.getId().intValue());
        }
        if (sessionFilterResponse.getTotal() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, sessionFilterResponse.getTotal().intValue());
        }
        // tags is stored as the string StringConverter.toJson returns; a null result binds NULL.
        String baseListToString = StringConverter.toJson(sessionFilterResponse.getTags());
        if (baseListToString == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, baseListToString);
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE replaces any row that conflicts on a unique key, so inserting again
        // with an existing id overwrites that row.
        return "INSERT OR REPLACE INTO `SessionFilter` (`id`,`total`,`tags`) VALUES (?,?,?)";
    }
}
