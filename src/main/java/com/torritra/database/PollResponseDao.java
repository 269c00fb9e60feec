package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.GetPollResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Room DAO for the getPoll table, with one insertion adapter and one delete statement.
 */
public final class PollResponseDao implements PollDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<GetPollResponse> __insertionAdapterOfGetPollResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PollResponseDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfGetPollResponse = new EntityInsertionAdapter<GetPollResponse>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `getPoll` (`id`,`pollList`,`count`,`totalPages`,`currentPage`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, GetPollResponse value) {
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getId(), StringConverter.toJson(value.getPollList()), value.getCount(),
                    value.getTotalPages(), value.getCurrentPage()
                });
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM getPoll";
            }
        };
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From getPoll", 0);
        return new MaybeFromCallable<>(new GetPollCallable(this, statement));
    }

    @Override
    public final MaybeFromCallable insert(GetPollResponse response) {
        return new MaybeFromCallable<>(new PollResponseInsertCallable(this, response));
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new GetPollDeleteAllCallable(this));
    }
}
