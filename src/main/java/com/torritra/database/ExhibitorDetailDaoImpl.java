package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

import io.reactivex.internal.operators.single.b_2;
import k1.o;
import zl.c_2;

public final class ExhibitorDetailDaoImpl implements ExhibitorDetailDao {
    public final RoomDatabase __db;

    public final ExhibitorDetailInsertAdapter __insertionAdapterOfExhibitorDetailResponse;

    public final ExhibitorDetailDeleteAdapter __preparedStmtOfDeleteAll;

    /**
     * Both adapters are bound to the same RoomDatabase passed in here.
     */
    public ExhibitorDetailDaoImpl(RoomDatabase paramRoomDatabase) {
        this.__db = paramRoomDatabase;
        this.__insertionAdapterOfExhibitorDetailResponse = new ExhibitorDetailInsertAdapter(paramRoomDatabase);
        this.__preparedStmtOfDeleteAll = new ExhibitorDetailDeleteAdapter(paramRoomDatabase);
    }

    @Override
    public final b_2 getAll() {
        ExhibitorDetailDeleteAllCallable callable = new ExhibitorDetailDeleteAllCallable(this);
        return new b_2(callable);
    }

    @Override
    public final c_2 deleteById(int value) {
        // The query has exactly one placeholder. SQLite parameters are 1-based, so value is bound
        // at index 1 after being widened from int to long.
        o query = o.e(1, "Select * From exhibitorDetails Where exhibitorProfileDetailId = ?");
        query.bindLong(1, value);
        ExhibitorDetailQuery detailQuery = new ExhibitorDetailQuery(this, query);
        return new c_2(detailQuery);
    }

    @Override
    public final c_2 insert(ExhibitorDetailResponse value) {
        ExhibitorDetailInsertCallable callable = new ExhibitorDetailInsertCallable(this, value);
        return new c_2(callable);
    }
}
