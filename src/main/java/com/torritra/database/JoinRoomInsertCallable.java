package com.torritra.database;

import com.torritra.models.joinroom.JoinRoomResponse;

import java.util.concurrent.Callable;

public final class JoinRoomInsertCallable implements Callable {
    public final RoomResponseDao dao;

    public final JoinRoomResponse response;

    public JoinRoomInsertCallable(RoomResponseDao roomResponseDao, JoinRoomResponse joinRoomResponse) {
        this.dao = roomResponseDao;
        this.response = joinRoomResponse;
    }

    @Override
    public final Object call() {
        // Uses joinRoomInsertionAdapter, a different adapter on the same RoomResponseDao as
        // RoomResponseInsertCallable. setTransactionSuccessful() follows only a successful insert,
        // and endTransaction() always runs.
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.joinRoomInsertionAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
