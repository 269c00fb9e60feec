package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

import java.util.List;
import java.util.concurrent.Callable;

import dbquery.SqlQuery;

/**
 * Maps the first row of a team member query, holding the member list and paging counts, into a
 * response. Returns null when there are no rows.
 */
public final class ExhibitorTeamMemberQuery implements Callable {
    public final SqlQuery __query;

    public final ExhibitorTeamMemberDaoImpl dao;

    public ExhibitorTeamMemberQuery(ExhibitorTeamMemberDaoImpl exhibitorTeamMemberDaoImpl, SqlQuery query) {
        this.dao = exhibitorTeamMemberDaoImpl;
        this.__query = query;
    }

    @Override
    public final Object call() {
        ExhibitorTeamMemberResponse exhibitorTeamMemberResponse;
        Cursor cursor = s_2.l(this.dao.__db, this.__query);
        try {
            int columnIndexOrThrow = r_2.F(cursor, "id");
            int columnIndexOrThrow2 = r_2.F(cursor, "members");
            int columnIndexOrThrow3 = r_2.F(cursor, "totalPages");
            int columnIndexOrThrow4 = r_2.F(cursor, "currentPage");
            int columnIndexOrThrow5 = r_2.F(cursor, "totalCount");
            // Any rows after the first are ignored.
            if (cursor.moveToFirst()) {
                Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                // The members column holds JSON. A null column parses to a null list, not an empty
                // one.
                List list = (List) new Gson().fromJson(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), new StringConverter$31().type);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                // The argument order is id, members, total pages, current page and total count,
                // matching the column lookups above.
                ExhibitorTeamMemberResponse exhibitorTeamMemberResponse2 = new ExhibitorTeamMemberResponse(valueOf, list, valueOf2, valueOf3, valueOf4);
                exhibitorTeamMemberResponse = exhibitorTeamMemberResponse2;
            } else {
                exhibitorTeamMemberResponse = null;
            }
        } finally {
            // Closed in finally so the cursor is released even when JSON parsing fails.
            cursor.close();
        }
        return exhibitorTeamMemberResponse;
    }

    @Override
    public final void finalize() {
        this.__query.release();
    }
}
