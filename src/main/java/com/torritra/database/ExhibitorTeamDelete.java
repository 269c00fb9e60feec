/*
 * Runs the DAO's shared prepared delete inside a transaction and returns the number of rows it
 * removed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorTeamDelete implements Callable {
    public final ExhibitorTeamMemberDaoImpl dao;

    public ExhibitorTeamDelete(ExhibitorTeamMemberDaoImpl exhibitorTeamMemberDaoImpl) {
        this.dao = exhibitorTeamMemberDaoImpl;
    }

    @Override
    public final Object call() {
        // The statement is borrowed here and released in finally, after endTransaction, so it is
        // returned even when the delete fails.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDelete.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
            // Without this mark, endTransaction would roll the delete back.
            this.dao.__db.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDelete.release(statement);
        }
    }
}
