package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorTagListResponse;

/**
 * Fields are public because the task classes in this package read the database and adapters
 * directly.
 */
public final class ExhibitorTagDaoImpl implements ExhibitorTagDao {
    public final RoomDatabase database;
    public final ExhibitorTagInsertAdapter insertAdapter;
    public final ExhibitorTagDeleteAdapter deleteAdapter;

    /**
     * Both adapters share this DAO's RoomDatabase.
     */
    public ExhibitorTagDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ExhibitorTagInsertAdapter(roomDatabase);
        this.deleteAdapter = new ExhibitorTagDeleteAdapter(roomDatabase);
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new ExhibitorTagDeleteCallable(this));
    }

    @Override
    public final zl.c_2<Long> insert(ExhibitorTagListResponse exhibitorTagListResponse) {
        return new zl.c_2<>(new ExhibitorTagInsertTask(this, exhibitorTagListResponse));
    }

    @Override
    public final zl.c_2 deleteAll() {
        // The table name must match exhibitorTag in the insert and delete SQL; the text has no
        // placeholders.
        k1.o query = k1.o.e(0, "Select * From exhibitorTag");
        return new zl.c_2<>(new ExhibitorTagQueryCallable(this, query));
    }
}
