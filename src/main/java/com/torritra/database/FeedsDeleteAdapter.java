/*
 * Holds a reusable Room statement that deletes every row of feedsItem, with no WHERE clause and
 * nothing to bind.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FeedsDeleteAdapter
extends SharedSQLiteStatement {
    public FeedsDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM feedsItem";
    }
}
