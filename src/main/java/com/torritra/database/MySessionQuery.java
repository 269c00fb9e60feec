package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.Gson;
import com.torritra.models.mysession.MySessionResponse;

import java.util.List;
import java.util.concurrent.Callable;

import dbquery.SqlQuery;

/**
 * Reads the first session row into a response, with the agenda list, paging and two flags. Returns
 * null if the query yields no rows.
 */
public final class MySessionQuery implements Callable {
    public final SqlQuery __query;

    public final MySessionDaoImpl dao;

    public MySessionQuery(MySessionDaoImpl mySessionDaoImpl, SqlQuery query) {
        this.dao = mySessionDaoImpl;
        this.__query = query;
    }

    @Override
    public final Object call() {
        MySessionResponse mySessionResponse;
        Boolean valueOf;
        Boolean valueOf6;
        Cursor cursor = s_2.l(this.dao.__db, this.__query);
        try {
            int columnIndexOrThrow = r_2.F(cursor, "id");
            int columnIndexOrThrow2 = r_2.F(cursor, "scheduleAgenda");
            int columnIndexOrThrow3 = r_2.F(cursor, "totalPages");
            int columnIndexOrThrow4 = r_2.F(cursor, "currentPage");
            int columnIndexOrThrow5 = r_2.F(cursor, "coos");
            int columnIndexOrThrow6 = r_2.F(cursor, "allowCalSync");
            if (cursor.moveToFirst()) {
                // id is read as text here, unlike the integer ids read by the other queries.
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // A null scheduleAgenda column gives a null list rather than an empty one.
                List list = (List) new Gson().fromJson(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), new StringConverter$70().type);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                // coos is stored as an integer. Null stays null, 0 gives false and any other
                // value, for example 1, gives true.
                if (valueOf4 == null) {
                    valueOf = null;
                } else {
                    valueOf = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                Integer valueOf5 = cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6));
                // allowCalSync follows the same rule: null stays null, 0 is false and any non-zero
                // value is true.
                if (valueOf5 == null) {
                    valueOf6 = null;
                } else {
                    valueOf6 = Boolean.valueOf(valueOf5.intValue() != 0);
                }
                // The arguments are id, agenda, total pages, current page, coos and allowCalSync,
                // in that order.
                MySessionResponse mySessionResponse2 = new MySessionResponse(string, list, valueOf2, valueOf3, valueOf, valueOf6);
                mySessionResponse = mySessionResponse2;
            } else {
                mySessionResponse = null;
            }
        } finally {
            cursor.close();
        }
        return mySessionResponse;
    }

    @Override
    public final void finalize() {
        this.__query.release();
    }
}
