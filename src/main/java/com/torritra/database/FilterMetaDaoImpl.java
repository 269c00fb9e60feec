/*
 * Reads, inserts, deletes and reassigns FilterMeta rows synchronously on the Room database passed
 * in. Writes go through the insertion adapter or compiled statements inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw before the success mark rolls the write
 * back. getMessages filters by event, module and section and maps each row to a FilterMeta, while
 * insert moves a chosen set of rows, picked by sNo, to a new event, section and module. Every
 * method first checks that it is not inside a suspending transaction.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.filter.models.FilterMeta;

import java.util.ArrayList;
import java.util.List;

public final class FilterMetaDaoImpl implements ChatMessageDao {
    /**
     * All statements, queries and transactions in this class run against this one database, and
     * both helpers below are built on it in the constructor.
     */
    public final RoomDatabase database;
    public final FilterMetaInsertionAdapter insertAdapter;
    public final DeleteAllFilterMetaStatement deleteAllStatement;

    public FilterMetaDaoImpl(RoomDatabase database) {
        this.database=database;
        this.insertAdapter= new FilterMetaInsertionAdapter(database);
        this.deleteAllStatement= new DeleteAllFilterMetaStatement(database);
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement=this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement goes back through release in finally, after the transaction ends, even when
            // the delete throws.
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public final ArrayList getMessages(String module, String eventId, String section) {
        // The placeholder order in the SQL is eventId, module, section, which differs from the
        // parameter order, so the binds below follow the SQL rather than the signature.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From FilterMeta Where eventId =? And module = ? And section =?", 3);
        query.bindString(1,eventId);
        query.bindString(2,module);
        query.bindString(3,section);
        this.database.assertNotSuspendingTransaction();
        // The false argument skips copying the cursor into memory, and null means no cancellation
        // signal is passed.
        Cursor cursor= DBUtil.query(this.database, query, false, null);
        try {
          int sNoIndex=CursorUtil.getColumnIndexOrThrow(cursor,"sNo");
            int idIndex=CursorUtil.getColumnIndexOrThrow(cursor,"id");
            int nameIndex=CursorUtil.getColumnIndexOrThrow(cursor,"name");
            int imageIndex=CursorUtil.getColumnIndexOrThrow(cursor,"image");
            int eventIdIndex=CursorUtil.getColumnIndexOrThrow(cursor,"eventId");
            int sectionIndex=CursorUtil.getColumnIndexOrThrow(cursor,"section");
            int moduleIndex=CursorUtil.getColumnIndexOrThrow(cursor,"module");
            int isSelectedIndex=CursorUtil.getColumnIndexOrThrow(cursor,"isSelected");
          // An empty result gives an empty list, never null.
          ArrayList arrayList=new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              // sNo is read without a null check, every other column maps NULL to null, and
              // isSelected turns any nonzero integer into true, so 0 gives false while 1 or 5 give
              // true.
              arrayList.add(new FilterMeta(cursor.getInt(sNoIndex),cursor.isNull(idIndex)?null:Integer.valueOf(cursor.getInt(idIndex)),cursor.isNull(nameIndex)?null:cursor.getString(nameIndex),cursor.isNull(imageIndex)?null:cursor.getString(imageIndex),cursor.isNull(eventIdIndex)?null:cursor.getString(eventIdIndex),cursor.isNull(sectionIndex)?null:cursor.getString(sectionIndex),cursor.isNull(moduleIndex)?null:cursor.getString(moduleIndex),cursor.isNull(isSelectedIndex)?null:Boolean.valueOf(cursor.getInt(isSelectedIndex)!=0)));
            }
          return arrayList;
        } finally {
            cursor.close();
            // Both run in finally, so query reaches release even when a read throws.
            query.release();
        }
    }

    @Override
    public final List observeMessages(List message) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert runs inside the transaction. If the insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back.
            List observable=this.insertAdapter.insertAndReturnIdsList(message);
            this.database.setTransactionSuccessful();
            return  observable;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(String eventId, String section, String module, List list) {
        this.database.assertNotSuspendingTransaction();
        // The SQL is built on each call because the IN list length follows list; for three sNo
        // values it ends with WHERE sNo IN (?,?,?).
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("UPDATE FilterMeta SET eventId = ");
        stringBuilder.append("?");
        stringBuilder.append(" , section = ");
        stringBuilder.append("?");
        stringBuilder.append(" , module = ");
        stringBuilder.append("?");
        stringBuilder.append(" WHERE sNo IN (");
        int size=list.size();
        // One placeholder per sNo in the list
        for (int i = 0; i < size; i++) {
            stringBuilder.append("?");
            if (i < size - 1) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append(")");
        String sql=stringBuilder.toString();
        RoomDatabase roomDatabase=this.database;
        // Throws when called from the main thread, before the writable database is opened to
        // compile the statement.
        roomDatabase.assertNotMainThread();
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement=roomDatabase.getOpenHelper().getWritableDatabase().compileStatement(sql);
        statement.bindString(1,eventId);
        statement.bindString(2,section);
        statement.bindString(3,module);
        // Indexes 1 to 3 hold eventId, section and module, so the sNo values start at 4; with
        // three values they fill 4, 5 and 6.
        int objCount=4;
        for (Long num : (List<Long>) list){
            if(num==null){
                // A null sNo binds NULL, which never equals any row's sNo, so that slot updates
                // nothing.
                statement.bindNull(objCount);
            }else{
                statement.bindLong(objCount,num);
            }
            objCount++;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
