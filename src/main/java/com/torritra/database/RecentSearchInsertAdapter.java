/*
 * Writes a RecentSearchData object as one row. Null title or module name values are bound as NULL.
 * The id passes through nullif, so a zero id is stored as NULL.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.search.RecentSearchData;

public final class RecentSearchInsertAdapter extends EntityInsertionAdapter {
    public RecentSearchInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Binding indexes follow the column order in createQuery(): Title 1, ModuleName 2, EventId
        // 3, id 4.
        RecentSearchData recentSearchData = (RecentSearchData) entity;
        if (recentSearchData.getTitle() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, recentSearchData.getTitle());
        }
        if (recentSearchData.getModuleName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, recentSearchData.getModuleName());
        }
        // EventId and id are bound with bindLong directly, without the null checks used for the
        // two strings.
        supportSQLiteStatement.bindLong(3, recentSearchData.getEventId());
        supportSQLiteStatement.bindLong(4, recentSearchData.getId());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) gives NULL when the bound id is 0 and the id itself otherwise, so an id of
        // 0 is written as NULL and an id of 5 as 5.
        return "INSERT OR REPLACE INTO `RecentSearchData` (`Title`,`ModuleName`,`EventId`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }
}
