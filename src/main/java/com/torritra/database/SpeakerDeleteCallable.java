package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the dao's delete statement and returns the number of rows it changed, as an Integer.
 */
public final class SpeakerDeleteCallable implements Callable {
    public final SpeakerDaoImpl dao;

    public SpeakerDeleteCallable(SpeakerDaoImpl speakerDaoImpl) {
        this.dao = speakerDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteAdapter.a();
        this.dao.database.c();
        try {
            Integer count = Integer.valueOf(statement.executeUpdateDelete());
            this.dao.database.l();
            return count;
        } finally {
            this.dao.database.j();
            this.dao.deleteAdapter.c(statement);
        }
    }
}
