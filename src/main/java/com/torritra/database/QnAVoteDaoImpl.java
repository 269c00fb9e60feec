package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;

public final class QnAVoteDaoImpl implements QnaVoteListDao {
    public final RoomDatabase database;
    public final QnAVoteInsertAdapter insertAdapter;
    public final QnAVoteDeleteQuery deleteAdapter;

    /**
     * Both adapters are built once here over the same database and shared by every callable this
     * DAO creates.
     */
    public QnAVoteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new QnAVoteInsertAdapter(roomDatabase);
        this.deleteAdapter = new QnAVoteDeleteQuery(roomDatabase);
    }

    @Override
    public final zl.c_2 insert(final GetQnAVoteListResponse requestList) {
        return new zl.c_2<>(new QnAVoteInsertTask(this, requestList));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new QnAVoteDeleteTask(this));
    }

    @Override
    public final zl.c_2 getAll() {
        // The 0 matches the query having no ? placeholders.
        final k1.o _statement = k1.o.e(0, "Select * From qnaVote");
        return new zl.c_2<>(new QnaVoteListQueryCallable(this, _statement));
    }
}
