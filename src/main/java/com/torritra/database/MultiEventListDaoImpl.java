/*
 * Queries and bulk-writes the multi_event_list table. The two read methods build RoomSQLiteQuery
 * objects with their arguments already bound and wrap them in callables inside an RxJava Maybe, so
 * the SQL runs only on subscription. insertAll() runs synchronously on the caller's thread
 * instead. It reuses one statement from the insert adapter for every item inside a single
 * transaction, so a failure leaves no partial batch.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.event_list.EventListItem;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiEventListDaoImpl
        implements EventListDao
{
    public final RoomDatabase database;

    public final MultiEventListInsertAdapter insertionAdapter;

    public MultiEventListDaoImpl(RoomDatabase __db)
    {
        this.database = __db;
        this.insertionAdapter = new MultiEventListInsertAdapter(__db);
    }

    @Override
    public final MaybeFromCallable deleteById(final int id)
    {
        // Despite deleteById, this only reads the row whose id matches; the single placeholder
        // takes the id at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from multi_event_list where id =?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) id);
        return new MaybeFromCallable<>(new EventListItemQuery(this, _statement));
    }

    @Override
    public final MaybeFromCallable insert(ArrayList list)
    {
        // Builds an IN clause with one placeholder per list entry: three ids give "... where id in
        // (?,?,?)".
        final StringBuilder _stringBuilder = new StringBuilder("Select * from multi_event_list where id in (");
        final int _inputSize = list.size();
        // One placeholder per id, separated by commas
        for (int i = 0; i < _inputSize; i++)
        {
            _stringBuilder.append("?");
            if (i < _inputSize - 1)
            {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders; with an empty list the SQL
        // ends in "in ()" and nothing is bound.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : (ArrayList<Integer>) list)
        {
            // Null entries bind SQL NULL, which matches no id because NULL never equals anything
            // in an IN test.
            if (_item == null)
            {
                _stmt.bindNull(_argIndex);
            }
            else
            {
                _stmt.bindLong(_argIndex, (long) _item);
            }
            _argIndex++;
        }
        return new MaybeFromCallable<>(new MultiEventListQueryCallable(this, _stmt));
    }

    @Override
    public final void insertAll(final List<EventListItem> EventListItemlist)
    {
        // endTransaction() sits in the outer finally, so it runs after a failed insert too.
        // setTransactionSuccessful() is reached only when every item was inserted.
        database.assertNotSuspendingTransaction();
        // assertNotSuspendingTransaction() rejects this blocking call inside a coroutine-based
        // Room transaction before any work starts.
        database.beginTransaction();
        try
        {
            MultiEventListInsertAdapter adapter = this.insertionAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try
            {
                Iterator<EventListItem> iterator = EventListItemlist.iterator();
                while (iterator.hasNext())
                {
                    // The same compiled statement is rebound and executed for each item, so every
                    // row uses the adapter's column order.
                    adapter.bind(statement, iterator.next());
                    statement.executeInsert();
                }
            }
            finally
            {
                // The statement from acquire() goes back through beginTransaction() even when an
                // insert throws.
                adapter.release(statement);
            }
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
        }
    }
}
