package com.torritra.database;

import com.torritra.models.login.LoginResponse;

import java.util.concurrent.Callable;

public final class LoginResponseInsertCallable implements Callable {
    public final LoginResponseDaoImpl __db;

    public final LoginResponse loginResponse;

    public LoginResponseInsertCallable(LoginResponseDaoImpl paramLoginResponseDaoImpl, LoginResponse paramLoginResponse) {
        this.__db = paramLoginResponseDaoImpl;
        this.loginResponse = paramLoginResponse;
    }

    @Override
    public final Object call() {
        // j() in the finally block runs even if the insert throws. l() is reached only after e()
        // returns normally.
        this.__db.__db.c();
        try {
            long l = this.__db.__insertionAdapterOfLoginResponse.e(this.loginResponse);
            this.__db.__db.l();
            return Long.valueOf(l);
        } finally {
            this.__db.__db.j();
        }
    }
}
