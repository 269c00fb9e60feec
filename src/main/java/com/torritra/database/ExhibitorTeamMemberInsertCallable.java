package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

import java.util.concurrent.Callable;

public final class ExhibitorTeamMemberInsertCallable
        implements Callable<Long>
{
    public final ExhibitorTeamMemberDaoImpl dao;

    public final ExhibitorTeamMemberResponse mainModel;

    public ExhibitorTeamMemberInsertCallable(ExhibitorTeamMemberDaoImpl exhibitorTeamMemberDaoImpl, ExhibitorTeamMemberResponse exhibitorTeamMemberResponse)
    {
        this.dao = exhibitorTeamMemberDaoImpl;
        this.mainModel = exhibitorTeamMemberResponse;
    }

    @Override
    public final Long call()
    {
        // endTransaction() in finally runs even if the insert throws. setTransactionSuccessful() is
        // reached only after insertAndReturnId() returned, and that id is the result.
        this.dao.__db.beginTransaction();
        try
        {
            long insertedId = this.dao.insertionAdapter.insertAndReturnId(mainModel);
            this.dao.__db.setTransactionSuccessful();
            return insertedId;
        }
        finally
        {
            this.dao.__db.endTransaction();
        }
    }
}
