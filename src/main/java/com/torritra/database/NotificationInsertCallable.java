package com.torritra.database;

import com.torritra.models.notification.NotificationResponse;

import java.util.concurrent.Callable;

public final class NotificationInsertCallable implements Callable {
    public final NotificationDaoImpl __db;

    public final NotificationResponse notificationResponse;

    public NotificationInsertCallable(NotificationDaoImpl paramNotificationDaoImpl, NotificationResponse paramNotificationResponse) {
        this.__db = paramNotificationDaoImpl;
        this.notificationResponse = paramNotificationResponse;
    }

    @Override
    public final Object call() {
        // l() is reached only when the insert returns without throwing. j() runs in the finally
        // block on every path, including exceptions.
        this.__db.__db.c();
        try {
            long l = this.__db.__insertionAdapterOfNotificationResponse.e(this.notificationResponse);
            this.__db.__db.l();
            return Long.valueOf(l);
        } finally {
            this.__db.__db.j();
        }
    }
}
