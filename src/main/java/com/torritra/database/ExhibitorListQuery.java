package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorListResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import k1.o;

/**
 * Maps at most one row to an ExhibitorListResponse; an empty result gives null.
 */
public final class ExhibitorListQuery implements Callable<ExhibitorListResponse> {
    public final ExhibitorListDaoImpl dao;
    public final o statement;

    public ExhibitorListQuery(ExhibitorListDaoImpl exhibitorListDaoImpl, o query) {
        this.dao = exhibitorListDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final ExhibitorListResponse call() {
        ExhibitorListResponse exhibitorListResponse;
        Cursor cursor = s_2.l(this.dao.database, this.statement);
        try {
            int idIndex = r_2.F(cursor, "id");
            int exhibitorsIndex = r_2.F(cursor, "exhibitors");
            int countIndex = r_2.F(cursor, "count");
            int totalPagesIndex = r_2.F(cursor, "totalPages");
            int globalConsentIndex = r_2.F(cursor, "globalConsent");
            exhibitorListResponse = null;
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                String exhibitorsJson = cursor.isNull(exhibitorsIndex) ? null : cursor.getString(exhibitorsIndex);
                Type exhibitorsType = new StringConverter$20().b;
                // The cast needs the Type from StringConverter$20 to decode to an ArrayList; a
                // null column yields null, which casts fine, and malformed JSON throws out of call
                // while finally still closes the cursor.
                ArrayList exhibitors = (ArrayList) new Gson().fromJson(exhibitorsJson, exhibitorsType);
                Integer count = cursor.isNull(countIndex) ? null : Integer.valueOf(cursor.getInt(countIndex));
                Integer totalPages = cursor.isNull(totalPagesIndex) ? null : Integer.valueOf(cursor.getInt(totalPagesIndex));
                String globalConsent = cursor.isNull(globalConsentIndex) ? null : cursor.getString(globalConsentIndex);
                exhibitorListResponse = new ExhibitorListResponse(id, exhibitors, count, totalPages, globalConsent);
            }
        } finally {
            cursor.close();
        }
        return exhibitorListResponse;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }
}
