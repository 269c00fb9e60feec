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
        // The statement is taken before c(). In finally it is handed back through c(stmt) after
        // j(), whether the update succeeded or threw.
        SupportSQLiteStatement stmt = this.dao.deleteQuery.a();
        this.dao.database.c();
        try
        {
            // executeUpdateDelete returns the number of rows affected, and that count is the
            // result.
            Integer deletedRows = stmt.executeUpdateDelete();
            this.dao.database.l();
            return deletedRows;
        }
        finally
        {
            this.dao.database.j();
            this.dao.deleteQuery.c(stmt);
        }
    }
}
