package com.torritra.database;

import com.torritra.models.lounge.LoungeResponse;

import java.util.concurrent.Callable;

public final class LoungeInsertCallable implements Callable {
    public final LoungeDao2 dao;

    public final LoungeResponse loungeResponse;

    public LoungeInsertCallable(LoungeDao2 dao, LoungeResponse loungeResponse) {
        this.dao = dao;
        this.loungeResponse = loungeResponse;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            long l = this.dao.__insertAdapterOfLounge.insertAndReturnId(this.loungeResponse);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(l);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
