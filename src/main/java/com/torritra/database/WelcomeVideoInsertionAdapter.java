/*
 * Supplies Room with the insert SQL for WelcomeVideo rows and binds a WelcomeModel's id and
 * welcomeVideoId to its two placeholders.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.welcomevideo.WelcomeModel;

public final class WelcomeVideoInsertionAdapter extends EntityInsertionAdapter<WelcomeModel> {
    public WelcomeVideoInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // EntityInsertionAdapter
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts on a key overwrite the stored one instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `WelcomeVideo` (`id`,`welcomeVideoId`) VALUES (?,?)";
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, WelcomeModel welcomeModel) {
        WelcomeModel welcomeModel2 = welcomeModel;
        // Each null field binds SQL NULL; a non-null id, say 7, is widened to a long and bound as
        // 7.
        if (welcomeModel2.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, welcomeModel2.getId().intValue());
        }
        if (welcomeModel2.getWelcomeVideoId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, welcomeModel2.getWelcomeVideoId());
        }
    }
}
