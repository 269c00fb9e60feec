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
        // l() runs only after e() returns; j() runs on every path, including when e() throws.
        dao.database.c();
        try {
            // The value from e() is returned unchanged.
            Long rowId = dao.insertAdapter.e(this.response);
            dao.database.l();
            return rowId;
        } finally {
            dao.database.j();
        }
    }
}
