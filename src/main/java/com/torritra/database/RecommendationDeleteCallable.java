package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RecommendationDeleteCallable implements Callable<Integer> {
    public final RecommendationDaoImpl dao;

    public RecommendationDeleteCallable(RecommendationDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Integer call() {
        SupportSQLiteStatement stmt = this.dao.__preparedStmtOfDeleteQuery.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer deletedRows = stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteQuery.release(stmt);
        }
    }
}
