package com.torritra.database;

import androidx.room.RoomDatabase;

import k1.r_2;

public final class DeleteAllStatement extends r_2 {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every row of exhibitorRemoveBookmark is removed.
        return "DELETE FROM exhibitorRemoveBookmark";

    }
}
