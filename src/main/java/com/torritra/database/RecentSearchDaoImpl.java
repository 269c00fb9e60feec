/*
 * Builds the RxJava sources for the RecentSearchData table. Each source runs its Callable only on
 * subscription. The insert adapter and the parameterised delete statement are kept in public
 * fields, where those Callables can reach them.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.search.RecentSearchData;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class RecentSearchDaoImpl implements RecentSearchDao {
    public final RoomDatabase database;
    public final RecentSearchInsertAdapter insertAdapter;
    public final RecentSearchDeleteQuery deleteAdapter;

    public RecentSearchDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new RecentSearchInsertAdapter(__db);
        this.deleteAdapter = new RecentSearchDeleteQuery(__db);
    }

    @Override
    public final MaybeFromCallable insert(final RecentSearchData recentSearchData) {
        return new MaybeFromCallable<>(new RecentSearchInsertTask(this, recentSearchData));
    }


    @Override
    public final MaybeFromCallable deleteById(final int eventId) {
        // The eventId is handed to DeleteSearchSessionCallable, which does the delete when the
        // Maybe is subscribed.
        return new MaybeFromCallable<>(new DeleteSearchSessionCallable(this, eventId));
    }

    @Override
    public final MaybeFromCallable getRecentSearches(int eventID) {
        // The query returns at most the ten rows with the highest id for one module and event,
        // newest id first.
        final String _sql = "Select * From RecentSearchData Where moduleName =? And eventId = ? order by id DESC limit 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // The module name is always bound to "SESSION", so only session searches are returned. The
        // event id fills the second slot.
        _statement.bindString(1, "SESSION");
        _statement.bindLong(2, eventID);
        return new MaybeFromCallable<>(new RecentSearchQueryCallable(this, _statement));
    }
}
