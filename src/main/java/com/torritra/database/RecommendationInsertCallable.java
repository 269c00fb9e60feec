package com.torritra.database;

import com.torritra.models.people.RecommendationResponse;

import java.util.concurrent.Callable;

public final class RecommendationInsertCallable
        implements Callable<Long>
{
    public final RecommendationDaoImpl dao;

    public final RecommendationResponse mainModel;

    public RecommendationInsertCallable(RecommendationDaoImpl recommendationDaoImpl, RecommendationResponse recommendationResponse)
    {
        this.dao = recommendationDaoImpl;
        this.mainModel = recommendationResponse;
    }

    @Override
    public final Long call()
    {
        // j() in finally runs even if the insert throws. l() is reached only after e() returned
        // the id that call() hands back.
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
