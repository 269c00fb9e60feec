/*
 * Binds one MeetingJoinResponse into a six-column MeetingsJoin row that Room inserts with INSERT
 * OR REPLACE. Room compiles createQuery() once and calls bind() per entity. Each field is
 * null-checked on its own, so a missing value becomes NULL in its column instead of failing the
 * insert.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.meeting.MeetingJoinResponse;

public final class MeetingJoinInsertAdapter extends EntityInsertionAdapter {
    public MeetingJoinInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sQLiteStatement, Object obj) {
        // Indexes 1 to 6 follow the column list in createQuery(); changing one side without the
        // other shifts every later value.
        MeetingJoinResponse meetingOpenResponse = (MeetingJoinResponse) obj;
        if (meetingOpenResponse.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            // The id here is text, bound with bindString, unlike the numeric ids of the other
            // tables.
            sQLiteStatement.bindString(1, meetingOpenResponse.getId());
        }
        if (meetingOpenResponse.getChannelUserScreenShareToken() == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindString(2, meetingOpenResponse.getChannelUserScreenShareToken());
        }
        if (meetingOpenResponse.getChannelUserToken() == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindString(3, meetingOpenResponse.getChannelUserToken());
        }
        if (meetingOpenResponse.getChannelUserTokenExpiryMilli() == null) {
            sQLiteStatement.bindNull(4);
        } else {
            // channelUserTokenExpiryMilli is bound as text, while timerEndTimeMilli at slot 5 goes
            // through bindLong, so the two times are bound with different types.
            sQLiteStatement.bindString(4, meetingOpenResponse.getChannelUserTokenExpiryMilli());
        }
        if (meetingOpenResponse.getTimerEndTimeMilli() == null) {
            sQLiteStatement.bindNull(5);
        } else {
            // bindLong takes a primitive, so the boxed timer value is unboxed here; the null check
            // just above keeps that unboxing from throwing.
            sQLiteStatement.bindLong(5, meetingOpenResponse.getTimerEndTimeMilli());
        }
        if (meetingOpenResponse.getSlotDuration() == null) {
            sQLiteStatement.bindNull(6);
        } else {
            sQLiteStatement.bindString(6, meetingOpenResponse.getSlotDuration());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MeetingsJoin` (`id`,`channelUserScreenShareToken`,`channelUserToken`,`channelUserTokenExpiryMilli`,`timerEndTimeMilli`,`slotDuration`) VALUES (?,?,?,?,?,?)";
    }
}
