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
        // endTransaction() in finally runs even if the insert throws. setTransactionSuccessful() is
        // reached only after insertAndReturnId() returned the id that call() hands back.
        this.dao.__db.beginTransaction();
        try
        {
            long insertedId = this.dao.__insertionAdapterOfRecommendationResponse.insertAndReturnId(mainModel);
            this.dao.__db.setTransactionSuccessful();
            return insertedId;
        }
        finally
        {
            this.dao.__db.endTransaction();
        }
    }
}
