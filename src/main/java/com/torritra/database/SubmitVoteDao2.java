package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.SubmitVoteResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the submitVote table.
 */
public final class SubmitVoteDao2 implements SubmitVoteDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<SubmitVoteResponse> insertionAdapter;

    public SubmitVoteDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SubmitVoteResponse>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `submitVote` (`id`,`pollId`,`voted`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SubmitVoteResponse value) {
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getId(), value.getPollId(), value.getVoted()
                });
            }
        };
    }

    @Override
    public final MaybeFromCallable insert(SubmitVoteResponse response) {
        return new MaybeFromCallable<>(new SubmitVoteInsertCallable(this, response));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From submitVote", 0);
        return new MaybeFromCallable<>(new SubmitVoteResponseCallable(this, statement));
    }
}
