package com.torritra.database;

import com.torritra.models.exhibitorcentral.ExhibitorResponse;

import java.util.concurrent.Callable;

public final class ExhibitorInsertCallable implements Callable {
    public final ExhibitorDaoImpl dao;

    public final ExhibitorResponse response;

    public ExhibitorInsertCallable(ExhibitorDaoImpl exhibitorDaoImpl, ExhibitorResponse exhibitorResponse) {
        this.dao = exhibitorDaoImpl;
        this.response = exhibitorResponse;
    }

    @Override
    public final Object call() {
        // Goes through the INSERT OR REPLACE adapter, so a row clashing on a key is replaced.
        // setTransactionSuccessful() needs a successful insert, and endTransaction() always runs.
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.insertionAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
