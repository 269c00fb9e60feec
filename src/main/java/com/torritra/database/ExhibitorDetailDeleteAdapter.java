package com.torritra.database;

import androidx.room.RoomDatabase;

import k1.r_2;

public final class ExhibitorDetailDeleteAdapter extends r_2 {
    public ExhibitorDetailDeleteAdapter(RoomDatabase paramRoomDatabase) {
        super(paramRoomDatabase);
    }

    @Override
    public final String b() {
        // With no WHERE clause, running this statement clears every row of exhibitorDetails.
        return "DELETE FROM exhibitorDetails";
    }
}
