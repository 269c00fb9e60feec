/*
 * Supplies Room with the SQL that removes every row of FilterMeta, kept as one shared statement
 * handed out through acquire and release.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllFilterMetaStatement extends SharedSQLiteStatement {

    public DeleteAllFilterMetaStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete from FilterMeta";
    }
}
