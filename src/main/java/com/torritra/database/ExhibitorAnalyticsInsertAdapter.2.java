package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse;

public final class ExhibitorAnalyticsInsertAdapter extends k1.d {
    public ExhibitorAnalyticsInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final void d(SupportSQLiteStatement sQLiteStatement, Object obj) {
        ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse = (ExhibitorAnalyticsActiveUserResponse) obj;
        // Slots follow the column list in b(): 1 is id, 2 is totalUsers, 3 is topUsers.
        if (exhibitorAnalyticsActiveUserResponse.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, exhibitorAnalyticsActiveUserResponse.getId().intValue());
        }
        // A null total is kept as NULL, so it stays distinct from a count of 0.
        if (exhibitorAnalyticsActiveUserResponse.getTotalUsers() == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindLong(2, exhibitorAnalyticsActiveUserResponse.getTotalUsers().intValue());
        }
        // When g returns null, the topUsers column gets NULL.
        String topUsersJson = a9.b_2.g(exhibitorAnalyticsActiveUserResponse.getTopUsers());
        if (topUsersJson == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindString(3, topUsersJson);
        }
    }

    /**
     * A row that clashes on a key is replaced rather than rejected.
     */
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `exhibitorAnalyticsActiveUser` (`id`,`totalUsers`,`topUsers`) VALUES (?,?,?)";
    }
}
