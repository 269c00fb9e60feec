package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.event_list.EventListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO over multi_event_list. These methods only build statements and callables; no SQL runs inside
 * them.
 */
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
    public final zl.c_2 deleteById(final int id)
    {
        // One placeholder, so the argument count is 1 and the id binds at index 1.
        final k1.o _statement = k1.o.e(1, "Select * from multi_event_list where id =?");
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) id);
        return new zl.c_2<>(new EventListItemQuery(this, _statement));
    }

    @Override
    public final zl.c_2 insert(ArrayList list)
    {
        // Ids [3, 7, 9] give "where id in (?,?,?)", with 3, 7 and 9 bound at indexes 1 to 3. An
        // empty list gives "in ()", which SQLite accepts and which matches no row.
        final StringBuilder _stringBuilder = android.support.v4.media.a_2.h("Select * from multi_event_list where id in (");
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
        // Must equal the number of placeholders appended above.
        final int _argCount = 0 + _inputSize;
        final k1.o _stmt = k1.o.e(_argCount, _sql);
        int _argIndex = 1;
        for (Integer _item : (ArrayList<Integer>) list)
        {
            // A null id binds NULL, and "id in (NULL)" never matches. An element that is not an
            // Integer throws ClassCastException here.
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
        return new zl.c_2<>(new MultiEventListQueryCallable(this, _stmt));
    }

    @Override
    public final void insertAll(final List<EventListItem> EventListItemlist)
    {
        // j() sits in the outer finally, so it runs after a failed insert too. l() is reached only
        // when every item was inserted.
        database.b();
        database.c();
        try
        {
            MultiEventListInsertAdapter adapter = this.insertionAdapter;
            SupportSQLiteStatement statement = adapter.a();
            try
            {
                Iterator<EventListItem> iterator = EventListItemlist.iterator();
                while (iterator.hasNext())
                {
                    adapter.d(statement, iterator.next());
                    statement.executeInsert();
                }
            }
            finally
            {
                // The statement from a() goes back through c() even when an insert throws.
                adapter.c(statement);
            }
            database.l();
        }
        finally
        {
            database.j();
        }
    }
}
