package com.torritra.database;

import com.torritra.models.roomresponse.RoomResponse;

import java.util.concurrent.Callable;

public final class RoomResponseInsertCallable implements Callable {
    public final RoomResponseDao dao;

    public final RoomResponse response;

    public RoomResponseInsertCallable(RoomResponseDao roomResponseDao, RoomResponse roomResponse) {
        this.dao = roomResponseDao;
        this.response = roomResponse;
    }

    @Override
    public final Object call() {
        // Uses roomResponseInsertionAdapter. setTransactionSuccessful() follows only a successful
        // insert, and endTransaction() always runs in finally. The row id is returned.
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.roomResponseInsertionAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
