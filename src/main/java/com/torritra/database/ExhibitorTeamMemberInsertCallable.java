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
        // j() in finally runs even if the insert throws. l() is reached only after e() returned,
        // and that id is the result.
        this.dao.database.c();
        try
        {
            long insertedId = this.dao.insertionAdapter.e(mainModel);
            this.dao.database.l();
            return insertedId;
        }
        finally
        {
            this.dao.database.j();
        }
    }
}
