/*
 * Inserts one GetPollResponse through the DAO's insertion adapter inside a transaction on the
 * DAO's database. The new row id is returned as a Long.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.GetPollResponse;

import java.util.concurrent.Callable;

public final class PollResponseInsertCallable implements Callable {
    public final PollResponseDao __db;

    /**
     * The callable keeps this reference until call() runs, so the insert uses the entity's field
     * values at call time.
     */
    public final GetPollResponse pollResponse;

    public PollResponseInsertCallable(PollResponseDao paramPollResponseDao, GetPollResponse paramGetPollResponse) {
        this.__db = paramPollResponseDao;
        this.pollResponse = paramGetPollResponse;
    }

    @Override
    public final Object call() {
        // setTransactionSuccessful() is reached only when the insert returns without throwing.
        // endTransaction() runs in the finally block on every path.
        this.__db.database.beginTransaction();
        try {
            // insertAndReturnId binds the entity, executes the insert and returns SQLite's row id,
            // which is boxed on the next line as the callable's result.
            long l = this.__db.__insertionAdapterOfGetPollResponse.insertAndReturnId(this.pollResponse);
            this.__db.database.setTransactionSuccessful();
            return Long.valueOf(l);
        } finally {
            this.__db.database.endTransaction();
        }
    }
}
