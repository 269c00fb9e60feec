/*
 * Implements RecommendationDao by returning RxJava sources that defer the work to callables
 * receiving this DAO, so each operation touches the database only when subscribed. It holds one
 * insertion adapter and one delete statement, both tied to the RoomDatabase passed to the
 * constructor.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.people.RecommendationResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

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
    public final MaybeFromCallable insert(RecommendationResponse recommendationResponse) {
        // Captures the response to write in RecommendationInsertCallable. No row is written until
        // the returned Maybe is subscribed.
        return new MaybeFromCallable<>(new RecommendationInsertCallable(this, recommendationResponse));
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new RecommendationDeleteCallable(this));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        // Acquires a statement with zero bind arguments for the select text and passes it to
        // RecommendationQuery together with this DAO.
        return new MaybeFromCallable<>(new RecommendationQuery(this, RoomSQLiteQuery.acquire("Select * From Recommendation", 0)));
    }
}
