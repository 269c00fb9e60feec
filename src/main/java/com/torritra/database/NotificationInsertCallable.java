package com.torritra.database;

import com.torritra.models.notification.NotificationResponse;

import java.util.concurrent.Callable;

public final class NotificationInsertCallable implements Callable {
    public final NotificationDao2 __db;

    public final NotificationResponse notificationResponse;

    public NotificationInsertCallable(NotificationDao2 paramNotificationDao2, NotificationResponse paramNotificationResponse) {
        this.__db = paramNotificationDao2;
        this.notificationResponse = paramNotificationResponse;
    }

    @Override
    public final Object call() {
        // setTransactionSuccessful() is reached only when the insert returns without throwing.
        // endTransaction() runs in the finally block on every path, including exceptions.
        this.__db.__db.beginTransaction();
        try {
            long l = this.__db.__insertionAdapterOfNotificationResponse.insertAndReturnId(this.notificationResponse);
            this.__db.__db.setTransactionSuccessful();
            return Long.valueOf(l);
        } finally {
            this.__db.__db.endTransaction();
        }
    }
}
