package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.room.RoomDatabase;

import com.torritra.models.welcomevideo.WelcomeModel;

import java.util.ArrayList;

import k1.o;
import zl.c_2;

/**
 * Room data access for the WelcomeVideo table; one database and one insertion adapter built on it
 * serve every call.
 */
public final class WelcomeVideoDao2 implements WelcomeVideoDao {
    public final RoomDatabase database;

    public final WelcomeVideoInsertionAdapter insertionAdapter;

    public WelcomeVideoDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new WelcomeVideoInsertionAdapter(roomDatabase);
    }

    @Override // com.torritra.database.WelcomeVideoDao
    public final c_2 insert(WelcomeModel welcomeModel) {
        // No row is written here; the insert itself runs inside WelcomeVideoInsertCallable.call.
        WelcomeVideoInsertCallable callable = new WelcomeVideoInsertCallable(this, welcomeModel);
        return new c_2<>(callable);
    }

    @Override // com.torritra.database.WelcomeVideoDao
    public final ArrayList getByEvent(String welcomeVideoId) {
        // The one placeholder is bound on the next line; SQLite parameter indexes start at 1.
        o query = o.e(1, "Select * From WelcomeVideo where welcomeVideoId = ?");
        query.bindString(1, welcomeVideoId);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = s_2.l(roomDatabase, query);
        try {
            int idIndex = r_2.F(cursor, "id");
            int welcomeVideoIdIndex = r_2.F(cursor, "welcomeVideoId");
            // Sized from the row count; when no row matches, the result is an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                String videoId = cursor.isNull(welcomeVideoIdIndex) ? null : cursor.getString(welcomeVideoIdIndex);
                WelcomeModel welcomeModel = new WelcomeModel(id, videoId);
                arrayList.add(welcomeModel);
            }
            return arrayList;
        } finally {
            // Runs on every exit, including a failure while reading rows.
            cursor.close();
            query.f();
        }
    }
}
