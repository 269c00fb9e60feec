/*
 * Writes one ExhibitorAnalyticsActiveUserResponse as a three-column row of
 * exhibitorAnalyticsActiveUser. Room compiles createQuery() and calls bind() for each entity. The
 * numeric id and totalUsers go in as integers, and the topUsers value goes in as JSON text from
 * StringConverter. INSERT OR REPLACE overwrites a stored row that clashes on a unique or primary
 * key.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse;

public final class ExhibitorAnalyticsInsertAdapter2 extends EntityInsertionAdapter {
    public ExhibitorAnalyticsInsertAdapter2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sQLiteStatement, Object obj) {
        ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse = (ExhibitorAnalyticsActiveUserResponse) obj;
        // Slots follow the column list in createQuery(): 1 is id, 2 is totalUsers, 3 is topUsers.
        if (exhibitorAnalyticsActiveUserResponse.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, exhibitorAnalyticsActiveUserResponse.getId().intValue());
        }
        if (exhibitorAnalyticsActiveUserResponse.getTotalUsers() == null) {
            sQLiteStatement.bindNull(2);
        } else {
            // A null totalUsers is stored as NULL rather than 0, so a missing count stays distinct
            // from a count of zero.
            sQLiteStatement.bindLong(2, exhibitorAnalyticsActiveUserResponse.getTotalUsers().intValue());
        }
        // When toJson returns null, the topUsers column gets NULL.
        String topUsersJson = StringConverter.toJson(exhibitorAnalyticsActiveUserResponse.getTopUsers());
        if (topUsersJson == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindString(3, topUsersJson);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitorAnalyticsActiveUser` (`id`,`totalUsers`,`topUsers`) VALUES (?,?,?)";
    }
}
