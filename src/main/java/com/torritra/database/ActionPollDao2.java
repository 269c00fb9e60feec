package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ActionPollResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the actionPoll table.
 */
public final class ActionPollDao2 implements ActionPollDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ActionPollResponse> __insertionAdapterOfActionPollResponse;

    public ActionPollDao2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActionPollResponse = new EntityInsertionAdapter<ActionPollResponse>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `actionPoll` (`id`,`pollId`,`updated`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ActionPollResponse value) {
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getId(), value.getPollId(), value.getUpdated()
                });
            }
        };
    }

    @Override
    public final MaybeFromCallable insert(ActionPollResponse response) {
        return new MaybeFromCallable<>(() -> {
            __db.beginTransaction();
            try {
                long rowId = __insertionAdapterOfActionPollResponse.insertAndReturnId(response);
                __db.setTransactionSuccessful();
                return rowId;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From actionPoll", 0);
        return new MaybeFromCallable<>(new ActionPollQuery(this, statement));
    }
}
