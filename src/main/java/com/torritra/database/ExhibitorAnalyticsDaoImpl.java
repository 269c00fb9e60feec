package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse;

/**
 * DAO for exhibitorAnalytics. The methods only build callables and queries; no SQL runs inside
 * them.
 */
public final class ExhibitorAnalyticsDaoImpl
        implements ExhibitorAnalyticsDao
{
    public final RoomDatabase database;

    public final ExhibitorAnalyticsInsertAdapter insertionAdapter;

    public final ExhibitorAnalyticsDeleteAll deleteAdapter;

    public ExhibitorAnalyticsDaoImpl(RoomDatabase __db)
    {
        this.database = __db;
        this.insertionAdapter = new ExhibitorAnalyticsInsertAdapter(__db);
        this.deleteAdapter = new ExhibitorAnalyticsDeleteAll(__db);
    }

    @Override
    public final zl.c_2 deleteAll()
    {
        // A zero-argument select of all exhibitorAnalytics rows, handed to
        // ExhibitorAnalyticsLoader together with this DAO.
        final String _sql = "Select * From exhibitorAnalytics";
        final k1.o _statement = k1.o.e(0, _sql);
        return new zl.c_2<>(new ExhibitorAnalyticsLoader(this, _statement));
    }

    @Override
    public final zl.c_2 insert(ExhibitorAnalyticsResponse mainModel)
    {
        return new zl.c_2<>(new ExhibitorAnalyticsInsert(this, mainModel));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getAll()
    {
        return new io.reactivex.internal.operators.single.b_2<>(new ExhibitorAnalyticsDelete(this));
    }

}
