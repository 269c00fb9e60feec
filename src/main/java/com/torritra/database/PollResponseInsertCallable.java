package com.torritra.database;

import com.torritra.models.dorteRex.GetPollResponse;

import java.util.concurrent.Callable;

public final class PollResponseInsertCallable implements Callable {
    public final PollResponseDaoImpl __db;

    public final GetPollResponse pollResponse;

    public PollResponseInsertCallable(PollResponseDaoImpl paramPollResponseDaoImpl, GetPollResponse paramGetPollResponse) {
        this.__db = paramPollResponseDaoImpl;
        this.pollResponse = paramGetPollResponse;
    }

    @Override
    public final Object call() {
        // l() is reached only when the insert returns without throwing. j() runs in the finally
        // block on every path.
        this.__db.__db.c();
        try {
            long l = this.__db.__insertionAdapterOfGetPollResponse.e(this.pollResponse);
            this.__db.__db.l();
            return Long.valueOf(l);
        } finally {
            this.__db.__db.j();
        }
    }
}
