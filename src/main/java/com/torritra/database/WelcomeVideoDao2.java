/*
 * Implements WelcomeVideoDao over a RoomDatabase: inserts go through a
 * WelcomeVideoInsertionAdapter wrapped in a deferred MaybeFromCallable, and lookups by
 * welcomeVideoId run synchronously and return every matching row as a WelcomeModel.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.welcomevideo.WelcomeModel;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;

public final class WelcomeVideoDao2 implements WelcomeVideoDao {
    public final RoomDatabase database;

    /**
     * Built once from the same database and shared by every WelcomeVideoInsertCallable this DAO
     * creates.
     */
    public final WelcomeVideoInsertionAdapter insertionAdapter;

    public WelcomeVideoDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new WelcomeVideoInsertionAdapter(roomDatabase);
    }

    @Override // com.torritra.database.WelcomeVideoDao
    public final MaybeFromCallable insert(WelcomeModel welcomeModel) {
        WelcomeVideoInsertCallable callable = new WelcomeVideoInsertCallable(this, welcomeModel);
        // Nothing is written until the returned Maybe is subscribed, and each subscription runs
        // the insert transaction again.
        return new MaybeFromCallable<>(callable);
    }

    @Override // com.torritra.database.WelcomeVideoDao
    public final ArrayList getByEvent(String welcomeVideoId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From WelcomeVideo where welcomeVideoId = ?", 1);
        query.bindString(1, welcomeVideoId);
        RoomDatabase roomDatabase = this.database;
        // Room's guard against running this blocking read inside a suspending transaction; it
        // throws instead of querying in that case.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int welcomeVideoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "welcomeVideoId");
            // Sized from the row count up front; an empty result returns an empty list, never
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
            cursor.close();
            // The query is released right after the cursor closes, so each getByEvent call
            // acquires its own from the pool.
            query.release();
        }
    }
}
