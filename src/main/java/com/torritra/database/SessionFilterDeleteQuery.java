/*
 * Supplies SQL that removes every SessionFilter row, and Room reuses one compiled statement across
 * acquire and release.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SessionFilterDeleteQuery extends SharedSQLiteStatement {
    public SessionFilterDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SessionFilter";
    }
}
