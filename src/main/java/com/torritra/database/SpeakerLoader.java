package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.h_2;
import com.torritra.models.speakers.SpeakerResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import k1.o;

/**
 * Maps the first row of the speaker query to a SpeakerResponse. The speakers column holds the
 * speaker list as JSON.
 */
public final class SpeakerLoader implements Callable {
    public final SpeakerDaoImpl dao;
    public final o statement;

    public SpeakerLoader(SpeakerDaoImpl speakerDaoImpl, o roomSQLiteQuery) {
        this.dao = speakerDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Integer num;
        Integer num2;
        Cursor query = s_2.l(this.dao.__db, this.statement);
        try {
            int columnIndex = r_2.F(query, "id");
            int columnIndex2 = r_2.F(query, "speakers");
            int columnIndex3 = r_2.F(query, "totalPages");
            int columnIndex4 = r_2.F(query, "currentPage");
            int columnIndex5 = r_2.F(query, "total");
            int columnIndex6 = r_2.F(query, "limit");
            SpeakerResponse speakerResponse = null;
            // An empty result returns null, and any further rows are ignored.
            if (query.moveToFirst()) {
                Integer valueOf = query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex));
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                Type type = new StringConverter$18().b;
                // A NULL speakers column is passed to the parse as null JSON text.
                List speakerList = (List) new h_2().c(string, type);
                Integer valueOf2 = query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3));
                Integer valueOf3 = query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4));
                // Numeric columns are checked with isNull because getInt cannot report NULL. This
                // keeps a missing total or limit null instead of turning it into a number.
                if (query.isNull(columnIndex5)) {
                    num = null;
                } else {
                    num = Integer.valueOf(query.getInt(columnIndex5));
                }
                if (query.isNull(columnIndex6)) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(query.getInt(columnIndex6));
                }
                // Constructor order is id, speakers, totalPages, currentPage, total, limit. All
                // but the list are Integer, so swapped arguments still compile.
                speakerResponse = new SpeakerResponse(valueOf, speakerList, valueOf2, valueOf3, num, num2);
            }
            return speakerResponse;
        } finally {
            // Closed even if parsing throws.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }
}
