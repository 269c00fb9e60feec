/*
 * Holds one RoomDatabase and builds the Speaker insert and delete adapters on it. Each operation
 * wraps a callable from this package in an RxJava Single or Maybe, so no SQL runs until the source
 * is subscribed.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.speakers.SpeakerResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SpeakerDaoImpl implements SpeakerDao {
    public final RoomDatabase database;
    public final SpeakerDeleteAdapter deleteAdapter;
    public final SpeakerInsertAdapter insertAdapter;

    /**
     * Both adapters share this database, which the callables also use for their transactions.
     */
    public SpeakerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SpeakerInsertAdapter(roomDatabase);
        this.deleteAdapter = new SpeakerDeleteAdapter(roomDatabase);
    }

    @Override // com.torritra.database.SpeakerDao
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new SpeakerDeleteCallable(this));
    }

    @Override // com.torritra.database.SpeakerDao
    public final MaybeFromCallable deleteAll() {
        return new MaybeFromCallable<>(new SpeakerLoader(this, RoomSQLiteQuery.acquire("Select * From Speaker", 0)));
    }

    /**
     * Each subscription runs a fresh call() on the same SpeakerInsertCallable, which inserts this
     * response once more.
     */
    @Override // com.torritra.database.SpeakerDao
    public final MaybeFromCallable insert(SpeakerResponse speakerResponse) {
        return new MaybeFromCallable<>(new SpeakerInsertCallable(this, speakerResponse));
    }
}
