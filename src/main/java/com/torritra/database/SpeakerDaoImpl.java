package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.speakers.SpeakerResponse;

import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Each method only builds a wrapper around a callable. No statement runs until that callable's
 * call() is invoked.
 */
public final class SpeakerDaoImpl implements SpeakerDao {
    public final RoomDatabase database;
    public final SpeakerDeleteAdapter deleteAdapter;
    public final SpeakerInsertAdapter insertAdapter;

    /**
     * Both adapters and every callable built here use this same database instance.
     */
    public SpeakerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SpeakerInsertAdapter(roomDatabase);
        this.deleteAdapter = new SpeakerDeleteAdapter(roomDatabase);
    }

    @Override // com.torritra.database.SpeakerDao
    public final io.reactivex.internal.operators.single.b_2 delete() {
        return new io.reactivex.internal.operators.single.b_2<>(new SpeakerDeleteCallable(this));
    }

    @Override // com.torritra.database.SpeakerDao
    public final SingleFromCallable getAll() {
        // Reads every Speaker row. The SQL has no placeholders to bind.
        return new SingleFromCallable<>(new SpeakerLoader(this, k1.o.e(0, "Select * From Speaker")));
    }

    @Override // com.torritra.database.SpeakerDao
    public final SingleFromCallable insert(SpeakerResponse speakerResponse) {
        return new SingleFromCallable<>(new SpeakerInsertCallable(this, speakerResponse));
    }
}
