package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import java.util.concurrent.Callable;

public final class ExhibitorCategoryInsertCallable implements Callable<Long> {
    public final ExhibitorCategoryListResponse response;
    public final ExhibitorCategoryDaoImpl dao;

    public ExhibitorCategoryInsertCallable(ExhibitorCategoryDaoImpl exhibitorCategoryDaoImpl, ExhibitorCategoryListResponse exhibitorCategoryListResponse) {
        dao = exhibitorCategoryDaoImpl;
        this.response = exhibitorCategoryListResponse;
    }

    @Override
    public final Long call() {
        // setTransactionSuccessful() runs only after insertAndReturnId() returns; endTransaction()
        // runs on every path, including when insertAndReturnId() throws.
        dao.database.beginTransaction();
        try {
            // The value from insertAndReturnId() is returned unchanged.
            Long rowId = dao.insertAdapter.insertAndReturnId(this.response);
            dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            dao.database.endTransaction();
        }
    }
}
