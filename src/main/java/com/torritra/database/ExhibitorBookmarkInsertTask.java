package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

import java.util.concurrent.Callable;

public final class ExhibitorBookmarkInsertTask
implements Callable {
    public final ExhibitorBookmarkResponse bookmark;
    public final ExhibitorBookmarkDaoImpl dao;

    public ExhibitorBookmarkInsertTask(ExhibitorBookmarkDaoImpl exhibitorBookmarkDaoImpl, ExhibitorBookmarkResponse exhibitorBookmarkResponse) {
        this.dao = exhibitorBookmarkDaoImpl;
        this.bookmark = exhibitorBookmarkResponse;
    }

    // Inserts the bookmark inside a transaction and returns the new row id.
    @Override
    public final Object call() {
        // j() sits in finally, so it runs even when e() throws. l() is reached only after e() has
        // returned a row id.
        this.dao.database.c();
        try {
            long rowId = this.dao.getBookmarks.e(this.bookmark);
            this.dao.database.l();
            return rowId;
        }
        finally {
            this.dao.database.j();
        }
    }
}
