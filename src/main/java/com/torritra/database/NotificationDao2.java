package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.notification.NotificationResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Room DAO for the notification table, with one insertion adapter and one delete statement.
 */
public final class NotificationDao2 implements NotificationDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<NotificationResponse> __insertionAdapterOfNotificationResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NotificationDao2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationResponse = new EntityInsertionAdapter<NotificationResponse>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `notification` (`id`,`userNotCount`,`unread`,`count`,`totalPages`,`list`,`orgNotCount`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NotificationResponse value) {
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getId(), value.getUserNotCount(), value.getUnread(), value.getCount(),
                    value.getTotalPages(), StringConverter.toJson(value.getList()),
                    value.getOrgNotCount()
                });
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM notification";
            }
        };
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new NotificationDeleteAllCallable(this));
    }

    @Override
    public final MaybeFromCallable insert(NotificationResponse response) {
        return new MaybeFromCallable<>(new NotificationInsertCallable(this, response));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From notification", 0);
        return new MaybeFromCallable<>(new GetNotificationCallable(this, statement));
    }
}
