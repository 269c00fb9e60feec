package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.meeting.MeetingJoinResponse;

/**
 * Fields are public so the task and callable classes in this package can use the database and
 * adapters.
 */
public final class MeetingJoinDaoImpl implements MeetingJoinDao {
    public final RoomDatabase database;
    public final MeetingJoinInsertAdapter insertAdapter;
    public final MeetingJoinDeleteAdapter deleteAdapter;

    public MeetingJoinDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new MeetingJoinInsertAdapter(roomDatabase);
        // Both adapters are built on the same RoomDatabase held by this DAO.
        this.deleteAdapter = new MeetingJoinDeleteAdapter(roomDatabase);
    }

    @Override
    public final zl.c_2 insert(MeetingJoinResponse meetingJoinResponse) {
        return new zl.c_2<>(new MeetingJoinInsertTask(this, meetingJoinResponse));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new MeetingDeleteCallable(this));
    }

    @Override
    public final zl.c_2 deleteAll() {
        // MeetingsJoin here must match the table name used in the insert and delete SQL.
        k1.o query = k1.o.e(0, "Select * From MeetingsJoin");
        return new zl.c_2<>(new MeetingJoinQueryCallable(this, query));
    }
}
