package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorTagListResponse;

public final class ExhibitorTagInsertAdapter extends EntityInsertionAdapter {
    public ExhibitorTagInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sQLiteStatement, Object obj) {
        // Bind indexes are 1-based and must match the column order in createQuery(): 1 is id, 2 is
        // list.
        ExhibitorTagListResponse resultPojo = (ExhibitorTagListResponse) obj;
        if (resultPojo.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, resultPojo.getId().intValue());
        }
        // When toJson returns null, the list column is stored as NULL.
        String listJson = StringConverter.toJson(resultPojo.getList());
        if (listJson == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindString(2, listJson);
        }
    }

    /**
     * INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitorTag` (`id`,`list`) VALUES (?,?)";
    }
}
