package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class LeaderBoardDeleteCallable
        implements Callable<Integer>
{
    public final LeaderboardDaoImpl2 dao;

    public LeaderBoardDeleteCallable(LeaderboardDaoImpl2 leaderboardDaoImpl2)
    {
        this.dao = leaderboardDaoImpl2;
    }

    @Override
    public final Integer call()
    {
        // The statement is taken before beginTransaction(). In finally it is handed back through
        // release(stmt) after endTransaction(), whether the update succeeded or threw.
        SupportSQLiteStatement stmt = this.dao.deleteQuery.acquire();
        this.dao.database.beginTransaction();
        try
        {
            // executeUpdateDelete returns the number of rows affected, and that count is the
            // result.
            Integer deletedRows = stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return deletedRows;
        }
        finally
        {
            this.dao.database.endTransaction();
            this.dao.deleteQuery.release(stmt);
        }
    }
}
