/*
 * Wraps access to the MeetingsJoin table in lazy RxJava sources that share one RoomDatabase. The
 * constructor builds the insert and delete adapters once. insert hands this DAO and the response
 * to MeetingJoinInsertTask, which runs a transaction using the DAO's database and insertAdapter
 * fields when subscribed.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.meeting.MeetingJoinResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class MeetingJoinDaoImpl implements MeetingJoinDao {
    public final RoomDatabase database;
    public final MeetingJoinInsertAdapter insertAdapter;
    public final MeetingJoinDeleteAdapter deleteAdapter;

    public MeetingJoinDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new MeetingJoinInsertAdapter(roomDatabase);
        this.deleteAdapter = new MeetingJoinDeleteAdapter(roomDatabase);
    }

    @Override
    public final MaybeFromCallable insert(MeetingJoinResponse meetingJoinResponse) {
        return new MaybeFromCallable<>(new MeetingJoinInsertTask(this, meetingJoinResponse));
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new MeetingDeleteCallable(this));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        // The query is acquired from Room's pool with no arguments and handed to
        // MeetingJoinQueryCallable without being run here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From MeetingsJoin", 0);
        return new MaybeFromCallable<>(new MeetingJoinQueryCallable(this, query));
    }
}
