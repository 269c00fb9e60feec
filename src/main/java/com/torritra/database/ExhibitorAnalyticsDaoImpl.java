/*
 * Wraps work on the exhibitorAnalytics table in RxJava Maybe and Single sources, so nothing
 * touches the database until a subscriber triggers the callable. The constructor builds the insert
 * adapter and the delete-all statement once on the given RoomDatabase and exposes them as public
 * fields of the DAO that each callable receives.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorAnalyticsDaoImpl
        implements ExhibitorAnalyticsDao
{
    public final RoomDatabase __db;

    public final ExhibitorAnalyticsInsertAdapter __insertionAdapterOfExhibitorAnalyticsResponse;

    public final ExhibitorAnalyticsDeleteAll __preparedStmtOfDelete;

    public ExhibitorAnalyticsDaoImpl(RoomDatabase __db)
    {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorAnalyticsResponse = new ExhibitorAnalyticsInsertAdapter(__db);
        this.__preparedStmtOfDelete = new ExhibitorAnalyticsDeleteAll(__db);
    }

    @Override
    public final MaybeFromCallable deleteAll()
    {
        // Selects every row with no bind arguments; the loader callable receives both this DAO and
        // the acquired query.
        final String _sql = "Select * From exhibitorAnalytics";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new ExhibitorAnalyticsLoader(this, _statement));
    }

    @Override
    public final MaybeFromCallable insert(ExhibitorAnalyticsResponse mainModel)
    {
        return new MaybeFromCallable<>(new ExhibitorAnalyticsInsert(this, mainModel));
    }

    @Override
    public final SingleFromCallable getAll()
    {
        // SingleFromCallable runs the callable on each subscription and signals an error if it
        // returns null.
        return new SingleFromCallable<>(new ExhibitorAnalyticsDelete(this));
    }

}
