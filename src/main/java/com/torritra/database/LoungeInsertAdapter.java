package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.lounge.LoungeResponse;

/**
 * Binds one LoungeResponse to the Lounge insert. Bind positions 1 to 5 must follow the column
 * order in the SQL returned by createQuery().
 */
public final class LoungeInsertAdapter extends EntityInsertionAdapter {

    public LoungeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a row that collides with an existing key replaces that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `Lounge` (`id`,`apiCurrentMilli`,`loungeTables`,`loungeTablesCount`,`totalPages`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        LoungeResponse loungeResponse = (LoungeResponse) o;
        if (loungeResponse.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, loungeResponse.getId());
        }
        if (loungeResponse.getApiCurrentMilli() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, loungeResponse.getApiCurrentMilli());
        }
        // The lounge table list is stored as the string StringConverter.toJson returns, and column 3
        // is NULL when that string is null.
        String stringTemp_loungeTables = StringConverter.toJson(loungeResponse.getLoungeTables());
        if (stringTemp_loungeTables == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stringTemp_loungeTables);
        }
        if (loungeResponse.getLoungeTablesCount() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, loungeResponse.getLoungeTablesCount());
        }
        if (loungeResponse.getTotalPages() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, loungeResponse.getTotalPages());
        }
    }
}
