/*
 * Inserts one LeaderBoardResponse inside its own transaction and returns the new row id, for use
 * as the body of an Rx callable. The write uses the DAO's public database and insertion adapter
 * fields.
 */
package com.torritra.database;

import com.torritra.models.leaderboard.LeaderBoardResponse;

import java.util.concurrent.Callable;

public final class LeaderBoardInsertCallable
        implements Callable<Long>
{
    public final LeaderboardDaoImpl2 dao;

    public final LeaderBoardResponse mainModel;

    public LeaderBoardInsertCallable(LeaderboardDaoImpl2 leaderboardDaoImpl2, LeaderBoardResponse leaderBoardResponse)
    {
        this.dao = leaderboardDaoImpl2;
        this.mainModel = leaderBoardResponse;
    }

    @Override
    public final Long call()
    {
        // endTransaction() in finally rolls back if the insert throws, because
        // setTransactionSuccessful() has not been reached.
        this.dao.database.beginTransaction();
        try
        {
            long insertedId = this.dao.insertionAdapter.insertAndReturnId(mainModel);
            this.dao.database.setTransactionSuccessful();
            return insertedId;
        }
        finally
        {
            this.dao.database.endTransaction();
        }
    }
}
