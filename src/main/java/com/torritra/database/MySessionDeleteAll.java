/*
 * A reusable Room statement that deletes every MySession row, with no WHERE clause and no
 * arguments.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MySessionDeleteAll extends SharedSQLiteStatement {
    public MySessionDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MySession";
    }
}
