package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class LeaderboardAction implements Callable<Integer> {
    public final LeaderboardDaoImpl dao;

    public LeaderboardAction(LeaderboardDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Integer call() {
        SupportSQLiteStatement stmt = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer deletedRows = stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(stmt);
        }
    }
}
