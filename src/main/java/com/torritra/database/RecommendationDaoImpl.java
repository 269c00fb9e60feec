package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.people.RecommendationResponse;

import io.reactivex.internal.operators.single.b_2;
import k1.o;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Room DAO for the Recommendation table, built the same way as the leaderboard one. Each instance
 * has one insertion adapter and one delete statement, both bound to the same database.
 */
public final class RecommendationDaoImpl implements RecommendationDao {
    public final RoomDatabase __db;
    public final RecommendationDeleteQuery __preparedStmtOfDeleteQuery;
    public final RecommendationInsertionAdapter __insertionAdapterOfRecommendationResponse;

    public RecommendationDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRecommendationResponse = new RecommendationInsertionAdapter(roomDatabase);
        this.__preparedStmtOfDeleteQuery = new RecommendationDeleteQuery(roomDatabase);
    }

    @Override
    public final SingleFromCallable insert(RecommendationResponse recommendationResponse) {
        return new SingleFromCallable<>(new RecommendationInsertCallable(this, recommendationResponse));
    }

    @Override
    public final b_2 getAll() {
        return new b_2<>(new RecommendationDeleteCallable(this));
    }

    @Override
    public final SingleFromCallable deleteAll() {
        return new SingleFromCallable<>(new RecommendationQuery(this, o.e(0, "Select * From Recommendation")));
    }
}
