/*
 * Provides the SQL that deletes every row in Session. SharedSQLiteStatement compiles it once and
 * hands it out through acquire and release.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SessionDeleteAllStatement extends SharedSQLiteStatement {
    public SessionDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM Session";
        return _query;
    }
}
