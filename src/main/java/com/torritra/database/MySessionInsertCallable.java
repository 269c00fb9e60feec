package com.torritra.database;

import com.torritra.models.mysession.MySessionResponse;

import java.util.concurrent.Callable;

public final class MySessionInsertCallable implements Callable<Long> {
    public final MySessionDaoImpl dao;

    public final MySessionResponse mainModel;

    public MySessionInsertCallable(MySessionDaoImpl dao, MySessionResponse mainModel) {
        this.dao = dao;
        this.mainModel = mainModel;
    }

    @Override
    public final Long call() {
        this.dao.__db.beginTransaction();
        try {
            long insertedId = this.dao.insertionAdapter.insertAndReturnId(mainModel);
            this.dao.__db.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
