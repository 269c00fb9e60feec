package com.torritra.database;

import com.torritra.models.lounge.LoungePeopleResponse;

import java.util.concurrent.Callable;

public final class LoungePeopleInsertCallable implements Callable {
    public final LoungeDao2 __db;

    public final LoungePeopleResponse loungePeopleResponse;

    public LoungePeopleInsertCallable(LoungeDao2 paramLoungePeopleDaoImpl, LoungePeopleResponse paramLoungePeopleResponse) {
        this.__db = paramLoungePeopleDaoImpl;
        this.loungePeopleResponse = paramLoungePeopleResponse;
    }

    @Override
    public final Object call() {
        // setTransactionSuccessful() is reached only when the insert returns without throwing.
        // endTransaction() runs in the finally block on every path, including exceptions.
        this.__db.database.beginTransaction();
        try {
            long l = this.__db.__insertAdapterOfLoungePeople.insertAndReturnId(this.loungePeopleResponse);
            this.__db.database.setTransactionSuccessful();
            return Long.valueOf(l);
        } finally {
            this.__db.database.endTransaction();
        }
    }
}
