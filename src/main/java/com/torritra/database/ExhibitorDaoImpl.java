package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.exhibitorcentral.ExhibitorResponse;

public final class ExhibitorDaoImpl implements ExhibitorDao {
    public final RoomDatabase database;

    public final ExhibitorInsertAdapter insertionAdapter;

    public final ExhibitorDeleteAdapter deleteAdapter;


    /**
     * Both adapters are bound to the same database passed in here, and the callables below reach
     * that same database through this object.
     */
    public ExhibitorDaoImpl(RoomDatabase roomDatabase) {

        this.database = roomDatabase;
        this.insertionAdapter = new ExhibitorInsertAdapter(roomDatabase);
        this.deleteAdapter = new ExhibitorDeleteAdapter(roomDatabase);
    }

    @Override
    public zl.c_2 insert(ExhibitorResponse exhibitorResponse) {
        return new zl.c_2<>(
                new ExhibitorInsertCallable(this, exhibitorResponse));
    }


    @Override
    public io.reactivex.internal.operators.single.b_2 deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(
                new ExhibitorDeleteCallable(this));
    }

    @Override
    public zl.c_2 getAll() {

        // No bind arguments, so every row is read. SQLite matches table names case-insensitively,
        // so exhibitorData here and ExhibitorData in the insert name one table.
        k1.o query = k1.o.e(0, "Select * From exhibitorData");

        return new zl.c_2<>(
                new ExhibitorResponseLoader(this, query));
    }

}
