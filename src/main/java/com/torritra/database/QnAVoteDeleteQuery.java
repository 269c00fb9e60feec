/*
 * Supplies SQL that removes every row from qnaVote, and Room reuses one compiled statement across
 * acquire/release calls.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QnAVoteDeleteQuery extends SharedSQLiteStatement {
    public QnAVoteDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM qnaVote";
    }
}
