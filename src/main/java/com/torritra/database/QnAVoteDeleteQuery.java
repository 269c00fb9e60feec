package com.torritra.database;

import androidx.room.RoomDatabase;

public final class QnAVoteDeleteQuery extends k1.r_2 {
    public QnAVoteDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every qnaVote row is deleted.
        return "DELETE FROM qnaVote";
    }
}
