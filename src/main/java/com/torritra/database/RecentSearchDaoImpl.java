package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.search.RecentSearchData;

public final class RecentSearchDaoImpl implements RecentSearchDao {
    public final RoomDatabase database;
    public final RecentSearchInsertAdapter insertAdapter;
    public final RecentSearchDeleteQuery deleteAdapter;

    /**
     * Both adapters are built once here over the same database and shared by every callable this
     * DAO creates.
     */
    public RecentSearchDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new RecentSearchInsertAdapter(__db);
        this.deleteAdapter = new RecentSearchDeleteQuery(__db);
    }

    @Override
    public final zl.c_2 insert(final RecentSearchData recentSearchData) {
        return new zl.c_2<>(new RecentSearchInsertTask(this, recentSearchData));
    }


    @Override
    public final zl.c_2 deleteById(final int eventId) {
        return new zl.c_2<>(new DeleteSearchSessionCallable(this, eventId));
    }

    @Override
    public final zl.c_2 getRecentSearches(int eventID) {
        // Returns at most the 10 highest ids, newest first, for one module and event.
        final String _sql = "Select * From RecentSearchData Where moduleName =? And eventId = ? order by id DESC limit 10";
        // The 2 equals the number of ? placeholders in _sql.
        final k1.o _statement = k1.o.e(2, _sql);
        // The module name is fixed to SESSION; only eventID varies per call.
        _statement.bindString(1, "SESSION");
        _statement.bindLong(2, eventID);
        return new zl.c_2<>(new RecentSearchQueryCallable(this, _statement));
    }
}
