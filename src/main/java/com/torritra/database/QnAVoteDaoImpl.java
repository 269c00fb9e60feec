/*
 * Builds the RxJava sources for the qnaVote table. Each method wraps a Callable, and the Callable
 * does the database work only when the source is subscribed. The insert adapter and delete
 * statement created here are shared with those Callables through this object's public fields.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class QnAVoteDaoImpl implements QnaVoteListDao {
    public final RoomDatabase database;
    public final QnAVoteInsertAdapter insertAdapter;
    public final QnAVoteDeleteQuery deleteAdapter;

    public QnAVoteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapters are created once per DAO and reused by every Callable built from this
        // instance.
        this.insertAdapter = new QnAVoteInsertAdapter(roomDatabase);
        this.deleteAdapter = new QnAVoteDeleteQuery(roomDatabase);
    }

    @Override
    public final MaybeFromCallable insert(final GetQnAVoteListResponse requestList) {
        // A MaybeFromCallable completes without a value when its Callable returns null.
        return new MaybeFromCallable<>(new QnAVoteInsertTask(this, requestList));
    }

    @Override
    public final SingleFromCallable getAll() {
        // getAll() wraps a QnAVoteDeleteTask in a Single; a SingleFromCallable signals an error if
        // its Callable returns null.
        return new SingleFromCallable<>(new QnAVoteDeleteTask(this));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        // The query takes no parameters, so it is acquired with zero bind slots and passed to
        // QnaVoteListQueryCallable, which reads the qnaVote rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From qnaVote", 0);
        return new MaybeFromCallable<>(new QnaVoteListQueryCallable(this, _statement));
    }
}
