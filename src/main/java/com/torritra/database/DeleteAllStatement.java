/*
 * Supplies the shared SQL statement that deletes every row of exhibitorRemoveBookmark, with no
 * parameters to bind.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exhibitorRemoveBookmark";

    }
}
