/*
 * Links a Room database to the Meetings table with three adapters built on the same database:
 * insert, delete-all and a status update. insert runs MeetingInsertCallable in a Maybe, and
 * deleteAll runs MeetingUpdateStatusCallable in a Single, which executes the delete adapter's
 * statement in a transaction and emits the removed row count.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.meeting.MeetingResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class MeetingDaoImpl implements MeetingDao {
  public final RoomDatabase __db;

  public final MeetingInsertAdapter __insertionAdapterOfMeetingResponse;

  public final MeetingDeleteAdapter __deleteAdapter;

  /**
   * Its statement takes the status as parameter 1 and the id as parameter 2.
   */
  public final MeetingStatusUpdateAdapter __updateAdapter;

  public MeetingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetingResponse = new MeetingInsertAdapter(__db);
    this.__deleteAdapter = new MeetingDeleteAdapter(__db);
    this.__updateAdapter = new MeetingStatusUpdateAdapter(__db);
  }

  @Override
  public final MaybeFromCallable insert(final MeetingResponse response) {
    return new MaybeFromCallable<>(new MeetingInsertCallable(this, response));
  }

  @Override
  public final MaybeFromCallable updateStatus(final String meetingStatus, final String id) {
    // The id is passed before meetingStatus, the reverse of this method's parameter order.
    return new MaybeFromCallable<>(new MeetingDeleteByKeysCallable(this, id, meetingStatus));
  }

  @Override
  public final SingleFromCallable deleteAll() {
    return new SingleFromCallable<>(new MeetingUpdateStatusCallable(this));
  }

  @Override
  public final MaybeFromCallable getAll() {
    final String _sql = "Select * From Meetings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new MeetingQueryCallable(this, _statement));
  }
}
