/*
 * Reads one page of exhibitor team data from the DAO's database into a response, rebuilding the
 * member list from JSON text held in a single column. The id and paging counts are read as
 * nullable integers, and a query with no rows returns null. The cursor is closed after reading,
 * and the prepared query goes back to Room's pool in finalize.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorTeamMemberQuery implements Callable {
    public final RoomSQLiteQuery __query;

    public final ExhibitorTeamMemberDaoImpl dao;

    public ExhibitorTeamMemberQuery(ExhibitorTeamMemberDaoImpl exhibitorTeamMemberDaoImpl, RoomSQLiteQuery query) {
        this.dao = exhibitorTeamMemberDaoImpl;
        this.__query = query;
    }

    @Override
    public final Object call() {
        ExhibitorTeamMemberResponse exhibitorTeamMemberResponse;
        Cursor cursor = DBUtil.query(this.dao.__db, this.__query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "members");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "currentPage");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "totalCount");
            // Only the first row matters, and an empty result gives a null response.
            if (cursor.moveToFirst()) {
                Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                // The members column holds JSON, and Gson turns a NULL column into a null list.
                // Because the element type is Object, each entry comes back as one of Gson's
                // generic maps, lists, strings, numbers or booleans, not as a model class.
                List list = (List) new Gson().fromJson(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), new TypeToken<List<Object>>() {}.getType());
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                // Arguments are positional: id, members, total pages, current page, then total
                // count. The three paging integers share a type, so swapping them would compile
                // without error.
                ExhibitorTeamMemberResponse exhibitorTeamMemberResponse2 = new ExhibitorTeamMemberResponse(valueOf, list, valueOf2, valueOf3, valueOf4);
                exhibitorTeamMemberResponse = exhibitorTeamMemberResponse2;
            } else {
                exhibitorTeamMemberResponse = null;
            }
        } finally {
            // The cursor is closed even if a lookup or the JSON parse throws.
            cursor.close();
        }
        return exhibitorTeamMemberResponse;
    }

    @Override
    public final void finalize() {
        this.__query.release();
    }
}
