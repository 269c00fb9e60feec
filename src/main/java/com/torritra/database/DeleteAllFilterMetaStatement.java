package com.torritra.database;

import androidx.room.RoomDatabase;

import k1.r_2;

public final class DeleteAllFilterMetaStatement extends r_2 {

    public DeleteAllFilterMetaStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every FilterMeta row is removed, whatever its event.
        return "Delete from FilterMeta";
    }
}
