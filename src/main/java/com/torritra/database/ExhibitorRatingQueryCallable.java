/*
 * Maps the first row of a caller-built Room query into an ExhibitorRatingResponse holding an id
 * and a rating. call() returns null when there is no row. Both values are nullable Integers, so a
 * NULL in either column reaches the response as null.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import java.util.concurrent.Callable;

public final class ExhibitorRatingQueryCallable implements Callable<ExhibitorRatingResponse> {
    public final RoomSQLiteQuery statement;
    public final ExhibitorRatingDaoImpl dao;

    public ExhibitorRatingQueryCallable(ExhibitorRatingDaoImpl exhibitorRatingDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = exhibitorRatingDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final ExhibitorRatingResponse call() {
        ExhibitorRatingResponse exhibitorRatingResponse = null;
        Integer rating = null;
        final Cursor query = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Column lookups happen before moveToFirst(), so a result missing id or rating throws
            // even when it is empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(query, "rating");
            if (query.moveToFirst()) {
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                // rating is assigned only for a non-NULL column. Otherwise it keeps its initial
                // null, so a stored NULL is not turned into 0.
                if (!query.isNull(ratingIndex)) {
                    rating = Integer.valueOf(query.getInt(ratingIndex));
                }
                exhibitorRatingResponse = new ExhibitorRatingResponse(id, rating);
                return exhibitorRatingResponse;
            }
            return null;
        } finally {
            // Closing in finally frees the cursor after a normal return, a null return or an
            // exception.
            query.close();
        }
    }

    /**
     * statement.release() is reached only from here, never from call(), so repeated call()s use the same
     * statement.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
