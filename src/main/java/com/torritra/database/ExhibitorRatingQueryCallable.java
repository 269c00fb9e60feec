package com.torritra.database;

import android.database.Cursor;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import java.util.concurrent.Callable;

public final class ExhibitorRatingQueryCallable implements Callable<ExhibitorRatingResponse> {
    public final k1.o statement;
    public final ExhibitorRatingDaoImpl dao;

    public ExhibitorRatingQueryCallable(ExhibitorRatingDaoImpl exhibitorRatingDaoImpl, k1.o roomSQLiteQuery) {
        dao = exhibitorRatingDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final ExhibitorRatingResponse call() {
        ExhibitorRatingResponse exhibitorRatingResponse = null;
        Integer rating = null;
        // The cursor is closed in finally, even when reading a column throws.
        final Cursor query = androidx.activity.s_2.l(dao.database, this.statement);
        try {
            int idIndex = androidx.activity.r_2.F(query, "id");
            int ratingIndex = androidx.activity.r_2.F(query, "rating");
            // Only the first row is read; an empty result returns null.
            if (query.moveToFirst()) {
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                // A NULL rating stays null rather than becoming 0.
                if (!query.isNull(ratingIndex)) {
                    rating = Integer.valueOf(query.getInt(ratingIndex));
                }
                exhibitorRatingResponse = new ExhibitorRatingResponse(id, rating);
                return exhibitorRatingResponse;
            }
            return null;
        } finally {
            query.close();
        }
    }

    /**
     * statement.f() is reached only from here, never from call(), so repeated call()s use the same
     * statement.
     */
    @Override
    public final void finalize() {
        statement.f();
    }
}
