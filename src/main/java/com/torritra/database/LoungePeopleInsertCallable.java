package com.torritra.database;

import com.torritra.models.lounge.LoungePeopleResponse;

import java.util.concurrent.Callable;

public final class LoungePeopleInsertCallable implements Callable {
    public final LoungePeopleDaoImpl __db;

    public final LoungePeopleResponse loungePeopleResponse;

    public LoungePeopleInsertCallable(LoungePeopleDaoImpl paramLoungePeopleDaoImpl, LoungePeopleResponse paramLoungePeopleResponse) {
        this.__db = paramLoungePeopleDaoImpl;
        this.loungePeopleResponse = paramLoungePeopleResponse;
    }

    @Override
    public final Object call() {
        // l() is reached only when the insert returns without throwing. j() runs in the finally
        // block on every path, including exceptions.
        this.__db.database.c();
        try {
            long l = this.__db.loungePeopleInsertAdapter.e(this.loungePeopleResponse);
            this.__db.database.l();
            return Long.valueOf(l);
        } finally {
            this.__db.database.j();
        }
    }
}
