/*
 * Writes a GetQnAVoteListResponse as one qnaVote row. The two list fields are stored as text
 * produced by StringConverter.toJson, and nulls are bound as SQL NULL.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;

public final class QnAVoteInsertAdapter extends EntityInsertionAdapter {
    public QnAVoteInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Binding indexes follow the column order in createQuery(): id 1, total 2, totalPages 3,
        // list 4, sessionQnAVoteList 5.
        GetQnAVoteListResponse response = (GetQnAVoteListResponse) entity;
        if (response.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // The Integer is unboxed and widened for bindLong, so an id of 7 is bound as 7L.
            supportSQLiteStatement.bindLong(1, response.getId().intValue());
        }
        if (response.getTotal() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, response.getTotal().intValue());
        }
        if (response.getTotalPages() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, response.getTotalPages().intValue());
        }
        // Both list fields go through toJson, and a null result binds NULL rather than text. The
        // same variable is reused for the sessionQnAVoteList text.
        String baseListToString = StringConverter.toJson(response.getList());
        if (baseListToString == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, baseListToString);
        }
        baseListToString = StringConverter.toJson(response.getSessionQnAVoteList());
        if (baseListToString == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, baseListToString);
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique key before the new
        // row is inserted.
        return "INSERT OR REPLACE INTO `qnaVote` (`id`,`total`,`totalPages`,`list`,`sessionQnAVoteList`) VALUES (?,?,?,?,?)";
    }
}
