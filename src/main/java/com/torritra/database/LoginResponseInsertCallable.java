/*
 * Inserts one LoginResponse through the DAO's insertion adapter inside a transaction on the DAO's
 * database. The new row id is returned as a Long.
 */
package com.torritra.database;

import com.torritra.models.login.LoginResponse;

import java.util.concurrent.Callable;

public final class LoginResponseInsertCallable implements Callable {
    public final LoginResponseDaoImpl __db;

    /**
     * The callable keeps this reference until call() runs, so the insert uses the entity's field
     * values at call time.
     */
    public final LoginResponse loginResponse;

    public LoginResponseInsertCallable(LoginResponseDaoImpl paramLoginResponseDaoImpl, LoginResponse paramLoginResponse) {
        this.__db = paramLoginResponseDaoImpl;
        this.loginResponse = paramLoginResponse;
    }

    @Override
    public final Object call() {
        // endTransaction() in the finally block runs even if the insert throws.
        // setTransactionSuccessful() is reached only after insertAndReturnId() returns normally.
        this.__db.__db.beginTransaction();
        try {
            // insertAndReturnId binds the entity, executes the insert and returns SQLite's row id
            // for the new row.
            long l = this.__db.__insertionAdapterOfLoginResponse.insertAndReturnId(this.loginResponse);
            this.__db.__db.setTransactionSuccessful();
            return Long.valueOf(l);
        } finally {
            this.__db.__db.endTransaction();
        }
    }
}
