package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.block.user.BlockedUsers;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Room DAO for the blockedUsers table, keyed by userID. The delete statements run through
 * executeDelete below.
 */
public final class BlockedUsersDao2 implements BlockedUsersDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<BlockedUsers> insertionAdapter;

    public final SharedSQLiteStatement deleteByUserIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public BlockedUsersDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BlockedUsers>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `blockedUsers` (`userID`,`profileURL`,`firstName`,`lastName`,`designation`,`organization`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BlockedUsers value) {
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getUserID(), value.getProfileURL(), value.getFirstName(),
                    value.getLastName(), value.getDesignation(), value.getOrganization()
                });
            }
        };
        this.deleteByUserIdStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM blockedUsers Where userID = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM blockedUsers";
            }
        };
    }

    @Override
    public final MaybeFromCallable insert(BlockedUsers record) {
        return new MaybeFromCallable<>(() -> {
            database.beginTransaction();
            try {
                long rowId = insertionAdapter.insertAndReturnId(record);
                database.setTransactionSuccessful();
                return rowId;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public final SingleFromCallable getByUserId(String userId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From blockedUsers Where userID = ?", 1);
        statement.bindString(1, userId);
        return new SingleFromCallable<>(new BlockedUsersLoader(this, statement));
    }

    @Override
    public final MaybeFromCallable deleteByUserId(String userId) {
        return new MaybeFromCallable<>(() -> executeDelete(deleteByUserIdStatement, userId));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        return new MaybeFromCallable<>(() -> executeDelete(deleteAllStatement, null));
    }

    /**
     * Runs one delete statement in a transaction, with userId bound first when it is given, and
     * returns the number of rows deleted.
     */
    private Integer executeDelete(SharedSQLiteStatement shared, String userId) {
        SupportSQLiteStatement statement = shared.acquire();
        if (userId != null) {
            statement.bindString(1, userId);
        }
        database.beginTransaction();
        try {
            Integer count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }
}
