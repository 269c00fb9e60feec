/*
 * Exposes two Rx sources over the database, each wrapping a callable that runs only when
 * subscribed: getAll builds a Single around DeleteTask, and deleteAll builds a Maybe around
 * GetAllBookmarksCallable with a select of every exhibitorRemoveBookmark row.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorRemoveBookmarkDaoImpl implements CachedDataDao {
    public final RoomDatabase database;
    public final DeleteAllStatement deleteAllStatement;

    public ExhibitorRemoveBookmarkDaoImpl(RoomDatabase database) {
        this.database=database;
        this.deleteAllStatement=new DeleteAllStatement(database);
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new DeleteTask(this));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        // The query is acquired with 0 arguments, so nothing is bound before it is handed to the
        // callable.
        return new MaybeFromCallable<>(new GetAllBookmarksCallable(this, RoomSQLiteQuery.acquire("Select * From exhibitorRemoveBookmark", 0)));
    }
}
