package com.torritra.database;

import androidx.room.RoomDatabase;

import io.reactivex.internal.operators.single.b_2;
import k1.o;
import zl.c_2;

public final class ExhibitorRemoveBookmarkDaoImpl implements CachedDataDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and shared by every call on this instance.
     */
    public final DeleteAllStatement deleteAllStatement;

    public ExhibitorRemoveBookmarkDaoImpl(RoomDatabase database) {
        this.database=database;
        this.deleteAllStatement=new DeleteAllStatement(database);
    }

    @Override
    public final b_2 getAll() {
        return new b_2<>(new DeleteTask(this));
    }

    @Override
    public final c_2 deleteAll() {
        // Reads every row of exhibitorRemoveBookmark, with no filter and no bound arguments.
        return new c_2<>(new GetAllBookmarksCallable(this, o.e(0,"Select * From exhibitorRemoveBookmark")));
    }
}
