/*
 * Inserts one WelcomeModel through the DAO's shared insertion adapter inside a transaction and
 * returns the row id it reports; on failure the transaction ends unmarked, so the insert is rolled
 * back.
 */
package com.torritra.database;

import com.torritra.models.welcomevideo.WelcomeModel;

import java.util.concurrent.Callable;

public final class WelcomeVideoInsertCallable implements Callable<Long> {
    public final WelcomeVideoDao2 dao;
    public final WelcomeModel model;

    public WelcomeVideoInsertCallable(WelcomeVideoDao2 welcomeVideoDao2, WelcomeModel welcomeModel) {
        this.dao = welcomeVideoDao2;
        this.model = welcomeModel;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.insertionAdapter.insertAndReturnId(this.model);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(rowId);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
